/*
 * Stores a Context, an asset name and a key so that call can produce a CompositionResult
 * later. The constructor assigns its arguments to the fields in that same order.
 */
package app.clean.ui;

import android.content.Context;

import io.github.milk.ProtobufUtils;

import java.util.concurrent.Callable;

public class AssetRawCallable implements Callable<CompositionResult<Composition>> {
    public final Context context;
    public final String assetName;
    public final String key;

    static {
        ProtobufUtils.classesInit1(423);
    }

    public AssetRawCallable(Context context, String assetName, String key) {
        this.context = context;
        this.assetName = assetName;
        this.key = key;
    }

    @Override
    public CompositionResult<Composition> call() {
        return CompositionLoader.fromAssetSync(context, assetName, key);
    }
}
