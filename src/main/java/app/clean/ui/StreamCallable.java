/*
 * Keeps an input stream and a key until call produces a CompositionResult from them. The stream
 * object is stored as given, so it can be passed on to later code.
 */
package app.clean.ui;

import io.github.milk.ProtobufUtils;

import java.io.InputStream;
import java.util.concurrent.Callable;

public class StreamCallable implements Callable<CompositionResult<Composition>> {
    public final InputStream stream;
    public final String key;

    static {
        ProtobufUtils.classesInit1(189);
    }

    public StreamCallable(InputStream stream, String key) {
        this.stream = stream;
        this.key = key;
    }

    @Override
    public CompositionResult<Composition> call() {
        return CompositionLoader.fromJsonInputStreamSync(stream, key);
    }
}
