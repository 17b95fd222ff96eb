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

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.airbnb.lottie.parser.moshi.JsonReader;

import io.github.milk.ProtobufUtils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import okio.BufferedSource;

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
    public static native CompositionTask<Composition> ILiLLIliIIiLiiIIlliliIiilLLLIiilIilIli(ZipInputStream zipStream,
            String cacheKey);

    public static native boolean IlililIIlLiILliiIliLiLLILLLiiliILiLilIiII(Context context);

    /**
     * The close flag lets the caller choose whether the reader is closed after use; the
     * two-argument JsonReader form has no such flag.
     */
    public static native CompositionResult<Composition> IlliLilIlliiLiilLiiIlIiLIIlllLliiIlIIiIIL(JsonReader reader,
            String cacheKey, boolean close);

    public static native CompositionTask<Composition> LIlLlliiLlILILlIILLliIllILIlLIlLILlILiII(Context context,
            String path);

    /**
     * rawRes is an Android resource id, and it is paired with an explicit cache key, unlike the
     * two-argument raw resource overload.
     */
    public static native CompositionTask<Composition> LLLlLiLliiIiillliiilLiLLiLIIlLLIIiliLLLli(Context context,
            int rawRes, String cacheKey);

    @WorkerThread
    public static native CompositionResult<Composition> LLlLiLLiLLLLIiLlilIlliiIiLilIiLIiLilllI(JsonReader reader,
            String cacheKey);

    @WorkerThread
    public static native CompositionResult<Composition> LiiIILiliIlIiiiiIIliiLiLlILLILIIiILilLlLl(ZipInputStream zipStream,
            String cacheKey);

    public static native CompositionTask<Composition> LiiLLlLlIlLIlllLLILIIIIiiIllLLiiLilli(Context context,
            String path, String cacheKey);

    /**
     * Annotated Nullable, so callers must handle a null ImageAsset.
     */
    @Nullable
    public static native ImageAsset LlIIILlLLiilLILIiIiiLIiiliiLlIIiIIiliIl(Composition composition,
            String fileName);

    public static native CompositionTask<Composition> LlIILiiIilIliiLliliLlLliliLlliIiiIIiII(Context context,
            String path, String cacheKey);

    /**
     * Builds a String from a Context and a raw resource id alone, without taking a cache key.
     */
    public static native String LlILilLLLLiILiLILIIILLLilllIiiLLlIllLllLi(Context context, int rawRes);

    @WorkerThread
    public static native CompositionResult<Composition> LlIllIilLIililIiliILLlILIIIiILiLLiII(Context context,
            int rawRes, String cacheKey);

    @WorkerThread
    public static native CompositionResult<Composition> iLIILiLlIiiLliLLLliLLILlLLILllllliiLILi(Context context,
            String path, String cacheKey);

    @WorkerThread
    public static native CompositionResult<Composition> iLIiiILiLlIlILiLLllIilillIllIilILiILlI(InputStream stream,
            String cacheKey, boolean close);

    @WorkerThread
    public static native CompositionResult<Composition> iiLliIllLlIiilLLlIIilIiiiilLlLIlLIiiii(ZipInputStream zipStream,
            String cacheKey);

    /**
     * The general form: a cache key plus a Callable that produces the result, which is the shape
     * every Callable class in this package takes.
     */
    public static native CompositionTask<Composition> ilLiILlilLLLIllIiIIIlllillILliLILlIiiIL(String cacheKey,
            Callable<CompositionResult<Composition>> callable);

    /**
     * Returns a boxed Boolean rather than a primitive, so callers that unbox it must allow for
     * null.
     */
    public static native Boolean illliILlilIiIIilIIlliilIllILILILLiLiILI(BufferedSource source);

    @WorkerThread
    public static native CompositionResult<Composition> lLLiIlIIIliLLIlLlILLLLiiILllIiILLilllLi(InputStream stream,
            String cacheKey);

    public static native CompositionTask<Composition> liIIlIILIlLlIiLIiliIIlLLLIIillLIlllL(Context context,
            int rawRes);

    @WorkerThread
    public static native CompositionResult<Composition> liIliLiLIIlilLiIliIIIiIIiLIIiillIII(Context context,
            String path);

    @WorkerThread
    public static native CompositionResult<Composition> liLiILIIiliiLIiilllLLLLlLiIiiilLilIIlLl(Context context,
            int rawRes);

    public static native CompositionTask<Composition> liliLlILiIIiLLLIiLLLilIILLILLiIlLLIlIiLLL(Context context,
            String path);

    public static native CompositionTask<Composition> lllILlIililIlLLIIilLiLLliIIIiLIIiLlLlli(InputStream stream,
            String cacheKey);
}
