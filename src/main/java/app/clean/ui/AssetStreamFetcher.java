/*
 * AssetFetcher specialised to InputStream. The AssetManager and path go to the superclass. The
 * native overrides report InputStream as the data class, produce a stream for a path and close a
 * given stream, and both of those can throw IOException.
 */
package app.clean.ui;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import io.github.milk.ProtobufUtils;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetFetcher<InputStream> {
    static {
        ProtobufUtils.classesInit1(502);
    }

    public AssetStreamFetcher(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public InputStream loadData(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }

    @Override
    public void close(InputStream inputStream) throws IOException {
        inputStream.close();
    }
}
