/*
 * Captures a Context, an asset path and a key so that call can produce a CompositionResult later,
 * wherever a Callable of that result type is accepted.
 */
package app.clean.ui;

import android.content.Context;

import io.github.milk.ProtobufUtils;

import java.util.concurrent.Callable;

public class AssetCallable implements Callable<CompositionResult<Composition>> {
    public final Context context;
    public final String assetPath;
    public final String key;

    static {
        ProtobufUtils.classesInit1(368);
    }

    public AssetCallable(Context context, String path, String key) {
        this.context = context;
        this.assetPath = path;
        this.key = key;
    }

    @Override
    public CompositionResult<Composition> call() {
        return CompositionLoader.fromAssetSync(context, assetPath, key);
    }
}
