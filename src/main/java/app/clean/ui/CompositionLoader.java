/*
 * Static entry points that turn Android raw resources, asset paths, plain and zip input streams
 * and JSON readers into Composition values, plus one shared map from string keys to tasks. Methods
 * returning CompositionTask hand back a task, while the ones marked WorkerThread return a
 * CompositionResult directly and are meant to be called off the main thread. Most inputs come in
 * two forms, with and without a cache key. Loading the class runs the static block, so the map and
 * header array exist before any method can be called.
 */
package app.clean.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.airbnb.lottie.parser.moshi.JsonReader;

import io.github.milk.ProtobufUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okio.BufferedSource;
import okio.Okio;

public class CompositionLoader {
    /**
     * Keys are the String cache keys the methods take. It is a plain HashMap created once in the
     * static block, so it starts empty and accepts a null key.
     */
    public static final Map<String, CompositionTask<Composition>> cache;
    // Local file header signature of a zip archive ("PK\3\4").
    public static final byte[] ZIP_LOCAL_HEADER;

    static {
        // Runs before either field is assigned, so its effect happens on first use of the class,
        // ahead of creating the map and the header array.
        ProtobufUtils.classesInit1(574);
        cache = new HashMap<>();
        ZIP_LOCAL_HEADER = new byte[]{0x50, 0x4B, 0x03, 0x04};
    }

    /**
     * Returns the same map object as cache rather than a copy, with a raw type, so callers see and
     * change the live contents without generic type checks.
     */
    public static Map getCache() {
        return cache;
    }

    /**
     * Takes a zip stream and a cache key and gives back a task; the WorkerThread methods with the
     * same inputs return a CompositionResult directly instead.
     */
    public static CompositionTask<Composition> fromZipStream(ZipInputStream zipStream,
            String cacheKey) {
        return cacheTask(cacheKey, new ZipCallable(zipStream, cacheKey));
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The close flag lets the caller choose whether the reader is closed after use; the
     * two-argument JsonReader form has no such flag.
     */
    public static CompositionResult<Composition> fromJsonReaderSync(JsonReader reader,
            String cacheKey, boolean close) {
        try {
            int width = 0;
            int height = 0;
            float startFrame = 0;
            float endFrame = 0;
            float frameRate = 0;
            Map<String, ImageAsset> images = new HashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "w":
                        width = (int) reader.nextDouble();
                        break;
                    case "h":
                        height = (int) reader.nextDouble();
                        break;
                    case "ip":
                        startFrame = (float) reader.nextDouble();
                        break;
                    case "op":
                        endFrame = (float) reader.nextDouble();
                        break;
                    case "fr":
                        frameRate = (float) reader.nextDouble();
                        break;
                    case "assets":
                        reader.beginArray();
                        while (reader.hasNext()) {
                            ImageAsset image = readImageAsset(reader);
                            if (image != null) {
                                images.put(image.id, image);
                            }
                        }
                        reader.endArray();
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new CompositionResult<>(new Composition(width, height, startFrame, endFrame, frameRate, images));
        } catch (Exception e) {
            return new CompositionResult<>(e);
        } finally {
            if (close) {
                closeQuietly(reader);
            }
        }
    }

    public static CompositionTask<Composition> fromAsset(Context context,
            String path) {
        return fromAsset(context, path, "asset_" + path);
    }

    /**
     * rawRes is an Android resource id, and it is paired with an explicit cache key, unlike the
     * two-argument raw resource overload.
     */
    public static CompositionTask<Composition> fromRawRes(Context context,
            int rawRes, String cacheKey) {
        return cacheTask(cacheKey,
                new RawResCallable(new WeakReference<>(context), context.getApplicationContext(), rawRes, cacheKey));
    }

    @WorkerThread
    public static CompositionResult<Composition> fromJsonReaderSync(JsonReader reader,
            String cacheKey) {
        return fromJsonReaderSync(reader, cacheKey, true);
    }

    @WorkerThread
    public static CompositionResult<Composition> fromZipStreamSync(ZipInputStream zipStream,
            String cacheKey) {
        try {
            return fromZipStreamSyncNoClose(zipStream, cacheKey);
        } finally {
            closeQuietly(zipStream);
        }
    }

    public static CompositionTask<Composition> fromAsset(Context context,
            String path, String cacheKey) {
        return cacheTask(cacheKey,
                new AssetCallable(context.getApplicationContext(), path, cacheKey));
    }

    /**
     * Annotated Nullable, so callers must handle a null ImageAsset.
     */
    @Nullable
    public static ImageAsset findImageAssetForFileName(Composition composition,
            String fileName) {
        for (ImageAsset image : composition.images.values()) {
            if (image.fileName.equals(fileName)) {
                return image;
            }
        }
        return null;
    }

    public static CompositionTask<Composition> fromAssetRaw(Context context,
            String path, String cacheKey) {
        return cacheTask(cacheKey,
                new AssetRawCallable(context.getApplicationContext(), path, cacheKey));
    }

    /**
     * Builds a String from a Context and a raw resource id alone, without taking a cache key.
     */
    public static String rawResCacheKey(Context context, int rawRes) {
        return "rawRes" + (isNightMode(context) ? "_night_" : "_day_") + rawRes;
    }

    @WorkerThread
    public static CompositionResult<Composition> fromRawResSync(Context context,
            int rawRes, String cacheKey) {
        try {
            BufferedSource source = Okio.buffer(Okio.source(context.getResources().openRawResource(rawRes)));
            if (Boolean.TRUE.equals(isZipCompressed(source))) {
                return fromZipStreamSync(new ZipInputStream(source.inputStream()), cacheKey);
            }
            return fromJsonReaderSync(JsonReader.of(source), cacheKey);
        } catch (Resources.NotFoundException e) {
            return new CompositionResult<>(e);
        }
    }

    @WorkerThread
    public static CompositionResult<Composition> fromAssetSync(Context context,
            String path, String cacheKey) {
        try {
            if (path.endsWith(".zip") || path.endsWith(".lottie")) {
                return fromZipStreamSync(new ZipInputStream(context.getAssets().open(path)),
                        cacheKey);
            }
            return fromJsonInputStreamSync(context.getAssets().open(path), cacheKey);
        } catch (IOException e) {
            return new CompositionResult<>(e);
        }
    }

    @WorkerThread
    public static CompositionResult<Composition> fromJsonInputStreamSync(InputStream stream,
            String cacheKey, boolean close) {
        return fromJsonReaderSync(JsonReader.of(Okio.buffer(Okio.source(stream))), cacheKey, close);
    }

    @WorkerThread
    public static CompositionResult<Composition> fromZipStreamSyncNoClose(ZipInputStream zipStream,
            String cacheKey) {
        try {
            Composition composition = null;
            Map<String, Bitmap> bitmaps = new HashMap<>();
            for (ZipEntry entry = zipStream.getNextEntry(); entry != null; entry = zipStream.getNextEntry()) {
                String name = entry.getName();
                if (name.contains("__MACOSX")) {
                    continue;
                } else if (name.endsWith(".json")) {
                    CompositionResult<Composition> result = fromJsonInputStreamSync(zipStream, cacheKey,
                            false);
                    if (result.exception != null) {
                        return result;
                    }
                    composition = result.value;
                } else if (name.endsWith(".png") || name.endsWith(".webp") || name.endsWith(".jpg")
                        || name.endsWith(".jpeg")) {
                    bitmaps.put(name.substring(name.lastIndexOf('/') + 1), BitmapFactory.decodeStream(zipStream));
                }
            }
            if (composition == null) {
                return new CompositionResult<>(new IllegalArgumentException("Unable to parse composition"));
            }
            for (Map.Entry<String, Bitmap> bitmap : bitmaps.entrySet()) {
                ImageAsset image = findImageAssetForFileName(composition, bitmap.getKey());
                if (image != null) {
                    image.bitmap = bitmap.getValue();
                }
            }
            return new CompositionResult<>(composition);
        } catch (IOException e) {
            return new CompositionResult<>(e);
        }
    }

    /**
     * The general form: a cache key plus a Callable that produces the result, which is the shape
     * every Callable class in this package takes.
     */
    public static CompositionTask<Composition> cacheTask(String cacheKey,
            Callable<CompositionResult<Composition>> callable) {
        if (cacheKey != null && cache.containsKey(cacheKey)) {
            return cache.get(cacheKey);
        }
        CompositionTask<Composition> task = new CompositionTask<>(callable);
        if (cacheKey != null) {
            task.addListener(new CacheStoreListener(cacheKey));
            task.addFailureListener(new ErrorListener(cacheKey));
            cache.put(cacheKey, task);
        }
        return task;
    }

    /**
     * Returns a boxed Boolean rather than a primitive, so callers that unbox it must allow for
     * null.
     */
    public static Boolean isZipCompressed(BufferedSource source) {
        try {
            BufferedSource peek = source.peek();
            for (byte b : ZIP_LOCAL_HEADER) {
                if (peek.readByte() != b) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return null;
        }
    }

    @WorkerThread
    public static CompositionResult<Composition> fromJsonInputStreamSync(InputStream stream,
            String cacheKey) {
        return fromJsonInputStreamSync(stream, cacheKey, true);
    }

    public static CompositionTask<Composition> fromRawRes(Context context,
            int rawRes) {
        return fromRawRes(context, rawRes,
                rawResCacheKey(context, rawRes));
    }

    @WorkerThread
    public static CompositionResult<Composition> fromAssetSync(Context context,
            String path) {
        return fromAssetSync(context, path, "asset_" + path);
    }

    @WorkerThread
    public static CompositionResult<Composition> fromRawResSync(Context context,
            int rawRes) {
        return fromRawResSync(context, rawRes,
                rawResCacheKey(context, rawRes));
    }

    public static CompositionTask<Composition> fromAssetRaw(Context context,
            String path) {
        return fromAssetRaw(context, path, "asset_" + path);
    }

    public static CompositionTask<Composition> fromJsonInputStream(InputStream stream,
            String cacheKey) {
        return cacheTask(cacheKey, new StreamCallable(stream, cacheKey));
    }

    // Reads one entry of "assets"; only the entries with a file name ("p") are images.
    private static ImageAsset readImageAsset(JsonReader reader) throws IOException {
        String id = null;
        int width = 0;
        int height = 0;
        String fileName = null;
        String dirName = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "id":
                    id = reader.nextString();
                    break;
                case "w":
                    width = (int) reader.nextDouble();
                    break;
                case "h":
                    height = (int) reader.nextDouble();
                    break;
                case "p":
                    fileName = reader.nextString();
                    break;
                case "u":
                    dirName = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return fileName == null ? null : new ImageAsset(id, width, height, fileName, dirName);
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing is left to do with a stream that will not close.
        }
    }
}
