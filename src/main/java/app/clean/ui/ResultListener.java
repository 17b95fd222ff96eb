/*
 * Receives the value or the Throwable of a CompositionTask.
 */
package app.clean.ui;

public interface ResultListener<T> {
    void onResult(T result);
}
