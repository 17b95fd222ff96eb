package app.clean.ui;

import io.github.milk.ProtobufUtils;

public class CacheStoreListener implements ResultListener<Composition> {
    public final String key;

    static {
        ProtobufUtils.classesInit1(618);
    }

    public CacheStoreListener(String key) {
        this.key = key;
    }

    @Override
    public void onResult(Composition composition) {
        CompositionLoader.cache.put(key, new CompositionTask<>(new CompositionCallable(composition)));
    }
}
