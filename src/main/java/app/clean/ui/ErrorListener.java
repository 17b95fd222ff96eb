/*
 * Listener for Throwable results that keeps the key it was created with, for use when onResult
 * runs.
 */
package app.clean.ui;

import io.github.milk.ProtobufUtils;

public class ErrorListener implements ResultListener<Throwable> {
    public final String key;

    static {
        ProtobufUtils.classesInit1(130);
    }

    public ErrorListener(String key) {
        this.key = key;
    }

    @Override
    public void onResult(Throwable throwable) {
        CompositionLoader.cache.remove(key);
    }
}
