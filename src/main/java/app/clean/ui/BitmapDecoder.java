/*
 * Implements a ByteBuffer-to-Bitmap ResourceDecoder whose two methods use the ResourceProvider
 * given to the constructor.
 */
package app.clean.ui;

import android.graphics.Bitmap;

import io.github.milk.ProtobufUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

public class BitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final ResourceProvider provider;

    static {
        ProtobufUtils.classesInit1(56);
    }

    public BitmapDecoder(ResourceProvider provider) {
        this.provider = provider;
    }

    /**
     * Takes the source buffer, a target width and height, and DecodeOptions, and may throw
     * IOException. The boolean method below takes the same buffer and options but no sizes.
     */
    @Override
    public Resource<Bitmap> decode(ByteBuffer source,
            int width, int height, DecodeOptions options) throws IOException {
        return provider.decode(source, width, height);
    }

    @Override
    public boolean handles(ByteBuffer source,
            DecodeOptions options) {
        return provider.handles(source);
    }
}
