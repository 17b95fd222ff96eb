/*
 * Fetches the data of one asset path: keeps the AssetManager and the path, and leaves the data
 * type, opening and closing to the subclass.
 */
package app.clean.ui;

import android.content.res.AssetManager;

import java.io.IOException;

public abstract class AssetFetcher<T> {
    public final AssetManager assetManager;
    public final String path;

    public AssetFetcher(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    public abstract Class<T> getDataClass();

    public abstract T loadData(AssetManager assetManager, String path) throws IOException;

    public abstract void close(T data) throws IOException;
}
