/*
 * Holds what a raw resource load needs, namely a weak reference, a Context, a resource id and a
 * key, so that call can produce a CompositionResult later through the Callable interface.
 */
package app.clean.ui;

import android.content.Context;

import io.github.milk.ProtobufUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class RawResCallable implements Callable<CompositionResult<Composition>> {
    /**
     * Weak, so holding this callable does not keep the referent alive, and the referent may
     * already be cleared when call runs.
     */
    public final WeakReference<Context> ref;
    public final Context context;
    public final String key;
    public final int rawRes;

    static {
        ProtobufUtils.classesInit1(716);
    }

    public RawResCallable(WeakReference<Context> ref, Context appContext, int rawRes, String key) {
        this.ref = ref;
        this.context = appContext;
        this.rawRes = rawRes;
        this.key = key;
    }

    @Override
    public CompositionResult<Composition> call() {
        Context referent = ref.get();
        return CompositionLoader.fromRawResSync(referent != null ? referent : context, rawRes, key);
    }
}
