/*
 * Decodes image bytes with BitmapFactory into a Bitmap no larger than needed for the size asked,
 * shrunk by a power-of-two sample size.
 */
package app.clean.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ResourceProvider {
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height) throws IOException {
        byte[] bytes = bytesOf(source);
        BitmapFactory.Options options = readBounds(bytes);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width
                && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode the image");
        }
        return () -> bitmap;
    }

    public boolean handles(ByteBuffer source) {
        BitmapFactory.Options options = readBounds(bytesOf(source));
        return options.outWidth > 0 && options.outHeight > 0;
    }

    private static BitmapFactory.Options readBounds(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        return options;
    }

    // Reads through a duplicate, so the caller's buffer keeps its position.
    private static byte[] bytesOf(ByteBuffer source) {
        ByteBuffer buffer = source.duplicate();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }
}
