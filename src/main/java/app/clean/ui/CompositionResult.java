/*
 * Outcome of a load: either a value or the Throwable that stopped it, the other one being null.
 */
package app.clean.ui;

import androidx.annotation.Nullable;

public final class CompositionResult<V> {
    @Nullable
    public final V value;
    @Nullable
    public final Throwable exception;

    public CompositionResult(V value) {
        this.value = value;
        this.exception = null;
    }

    public CompositionResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
