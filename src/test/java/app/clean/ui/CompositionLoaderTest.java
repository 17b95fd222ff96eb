/*
 * Exercises CompositionLoader through its entry points: cached asynchronous asset tasks,
 * synchronous parsing of streams, readers, zips and raw resources, zip detection by header, and
 * the day or night raw cache key. Results reach listeners only through a posted message, so await
 * idles the main looper until one arrives. Every loaded animation is held to the same expected
 * numbers by assertAnimation.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipInputStream;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompositionLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Polls at most 500 times at 10 ms, about five seconds, and idles the main looper each time so
     * the posted setResult runs. It returns the Composition or the Throwable, or null if neither
     * arrives in time.
     */
    private static Object await(CompositionTask<Composition> task) throws InterruptedException {
        AtomicReference<Object> outcome = new AtomicReference<>();
        task.addListener(outcome::set);
        task.addFailureListener(outcome::set);
        for (int i = 0; outcome.get() == null && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome.get();
    }

    /**
     * These numbers match the JSON in the streams test: w 200, h 100, op 60 as the end frame, fr
     * 30, and one image asset whose u is images/.
     */
    private static void assertAnimation(CompositionResult<Composition> result) {
        assertNull(result.exception);
        Composition composition = result.value;
        assertEquals(200, composition.width);
        assertEquals(100, composition.height);
        assertEquals(60f, composition.endFrame, 0f);
        assertEquals(30f, composition.frameRate, 0f);
        assertEquals(1, composition.images.size());
        assertEquals("images/", composition.images.get("image_0").dirName);
    }

    /**
     * getIdentifier returns 0 when the name is unknown.
     */
    private int raw(String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }

    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void assetTaskIsCachedUnderItsKeyAndKeepsItsComposition() throws Exception {
        CompositionTask<Composition> task = CompositionLoader.fromAsset(context, "anim.json");
        // Asking for the same asset again yields the very same task, so a pending load is shared
        // rather than started twice.
        assertSame(task, CompositionLoader.fromAssetRaw(context, "anim.json"));
        Composition composition = (Composition) await(task);
        assertAnimation(new CompositionResult<>(composition));

        // Once the task is done, the cache under "asset_" plus the name is expected to hold a
        // different task that still gives the same Composition.
        CompositionTask<Composition> stored = CompositionLoader.cache.get("asset_anim.json");
        assertNotSame(task, stored);
        assertSame(composition, await(stored));
    }

    @Test
    public void failedTaskLeavesTheCacheSoTheNextCallTriesAgain() throws Exception {
        CompositionTask<Composition> task = CompositionLoader.fromAsset(context, "missing.json");
        assertTrue(await(task) instanceof FileNotFoundException);
        // A failed load must leave no cache entry, so the next call builds a fresh task and tries
        // again.
        assertFalse(CompositionLoader.cache.containsKey("asset_missing.json"));
        assertNotSame(task, CompositionLoader.fromAsset(context, "missing.json"));

        // A JSON array where an object is expected makes the load fail, and with a null key
        // nothing is cached under null.
        CompositionTask<Composition> unkeyed = CompositionLoader.fromJsonInputStream(stream("[]"), null);
        assertTrue(await(unkeyed) instanceof Exception);
        assertFalse(CompositionLoader.cache.containsKey(null));
    }

    @Test
    public void streamsAndReadersAreParsedAndClosedAsAsked() throws Exception {
        boolean[] closed = new boolean[1];
        InputStream json = new ByteArrayInputStream(
                "{\"w\":200,\"h\":100,\"op\":60,\"fr\":30,\"assets\":[{\"id\":\"image_0\",\"p\":\"a.png\",\"u\":\"images/\"}]}"
                        .getBytes(StandardCharsets.UTF_8)) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // With false the stream stays open. The two-argument call closes it, and reset works here
        // because a ByteArrayInputStream's mark starts at position 0.
        assertAnimation(CompositionLoader.fromJsonInputStreamSync(json, null, false));
        assertFalse(closed[0]);
        json.reset();
        assertAnimation(CompositionLoader.fromJsonInputStreamSync(json, null));
        assertTrue(closed[0]);

        // Malformed input is expected to come back inside the result as an exception, not to be
        // thrown.
        assertNotNull(CompositionLoader.fromJsonReaderSync(
                JsonReader.of(new Buffer().writeUtf8("[1]")), null).exception);
        assertNotNull(CompositionLoader.fromJsonInputStreamSync(stream("{\"w\":"), null).exception);
    }

    @Test
    public void zipsGiveTheirImagesToTheAssetsAndNeedAJsonEntry() throws Exception {
        CompositionResult<Composition> result = CompositionLoader.fromAssetSync(context, "anim.zip");
        assertAnimation(result);
        // The zip's image entry is matched to the asset of the same file name and decoded, 4
        // pixels wide; a name with no asset gives null.
        ImageAsset image = CompositionLoader.findImageAssetForFileName(result.value, "img_0.png");
        assertEquals(4, image.bitmap.getWidth());
        assertNull(CompositionLoader.findImageAssetForFileName(result.value, "other.png"));

        // A zip with no entries holds no JSON to parse, which must end in
        // IllegalArgumentException.
        ZipInputStream empty = new ZipInputStream(stream(""));
        assertTrue(CompositionLoader.fromZipStreamSync(empty, null).exception
                instanceof IllegalArgumentException);
    }

    @Test
    public void rawResourcesAreToldApartByTheZipHeader() {
        assertAnimation(CompositionLoader.fromRawResSync(context, raw("json_anim")));
        CompositionResult<Composition> zipped = CompositionLoader.fromRawResSync(context, raw("zip_anim"));
        assertAnimation(zipped);
        assertNotNull(zipped.value.images.get("image_0").bitmap);
        // Id 0 names no resource, so the platform's NotFoundException must come back inside the
        // result.
        assertTrue(CompositionLoader.fromRawResSync(context, 0).exception
                instanceof Resources.NotFoundException);

        // The expected answers are three-way: TRUE when the source starts with the header, FALSE
        // when it plainly does not, and null when the source ends too soon to decide, as for this
        // two-byte prefix.
        assertEquals(Boolean.TRUE, CompositionLoader.isZipCompressed(
                new Buffer().write(CompositionLoader.ZIP_LOCAL_HEADER).writeUtf8("rest")));
        assertEquals(Boolean.FALSE, CompositionLoader.isZipCompressed(new Buffer().writeUtf8("{}")));
        assertNull(CompositionLoader.isZipCompressed(new Buffer().writeUtf8("PK")));
    }

    @Test
    public void rawResourceKeyFollowsNightMode() {
        assertEquals("rawRes_day_7", CompositionLoader.rawResCacheKey(context, 7));
        // Adding night to the qualifiers changes the configuration, so the application is fetched
        // again before it is asked.
        RuntimeEnvironment.setQualifiers("+night");
        Context night = RuntimeEnvironment.getApplication();
        assertTrue(CompositionLoader.isNightMode(night));
        assertEquals("rawRes_night_7", CompositionLoader.rawResCacheKey(night, 7));
    }
}
