/*
 * Holds a zip stream and a key until call turns them into a CompositionResult; the stream is kept
 * exactly as it was passed to the constructor.
 */
package app.clean.ui;

import io.github.milk.ProtobufUtils;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public class ZipCallable implements Callable<CompositionResult<Composition>> {
    public final ZipInputStream zipStream;
    public final String key;

    static {
        ProtobufUtils.classesInit1(350);
    }

    public ZipCallable(ZipInputStream zipStream, String key) {
        this.zipStream = zipStream;
        this.key = key;
    }

    @Override
    public CompositionResult<Composition> call() {
        return CompositionLoader.fromZipStreamSync(zipStream, key);
    }
}
