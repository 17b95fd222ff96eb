/*
 * Checks that AssetStreamFetcher opens a stream over a real asset and throws IOException for a
 * missing one. It also checks that BitmapDecoder, built on ResourceProvider, accepts PNG bytes and
 * shrinks them, and refuses bytes that are no image.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetAndBitmapTest {
    @Test
    public void fetcherOpensAndClosesAnAssetStream() throws Exception {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        AssetStreamFetcher fetcher = new AssetStreamFetcher(assets, "anim.json");
        InputStream stream = fetcher.loadData(fetcher.assetManager, fetcher.path);
        // The asset is JSON, so a first byte of '{' shows the stream starts at the asset's start.
        assertEquals('{', stream.read());
        fetcher.close(stream);
        assertThrows(IOException.class, () -> fetcher.loadData(assets, "missing.json"));
    }

    @Test
    public void decoderShrinksAPngAndRefusesWhatIsNoImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ByteBuffer image = ByteBuffer.wrap(png.toByteArray());
        BitmapDecoder decoder = new BitmapDecoder(new ResourceProvider());
        DecodeOptions options = new DecodeOptions();
        assertTrue(decoder.handles(image, options));
        // The sample size doubles while both halved sides still cover the request: 64/2=32 covers
        // 16 and 20, but 64/4=16 is below 20, so the size stays 2 and the width is 32.
        assertEquals(32, decoder.decode(image, 16, 20, options).get().getWidth());

        ByteBuffer text = ByteBuffer.wrap("no image".getBytes());
        assertFalse(decoder.handles(text, options));
        assertThrows(IOException.class, () -> decoder.decode(text, 1, 1, options));
    }
}
