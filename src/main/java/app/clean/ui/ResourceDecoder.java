/*
 * Decodes a source of type T into a Resource of Z at a given size, and tells whether it handles a
 * source.
 */
package app.clean.ui;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    Resource<Z> decode(T source, int width, int height,
            DecodeOptions options) throws IOException;

    boolean handles(T source, DecodeOptions options);
}
