/*
 * Stateless Runnable exposed as one INSTANCE built when the class loads. Its run method is native.
 */
package app.clean.ui;

import io.github.milk.ProtobufUtils;

public final class SharedRunnable implements Runnable {
    public static final SharedRunnable INSTANCE;

    static {
        ProtobufUtils.classes2Init1(282);
        INSTANCE = new SharedRunnable();
    }

    @Override
    public final native void run();
}
