/*
 * Wraps an already built Composition so it can be passed wherever a Callable of CompositionResult
 * is accepted, such as the loader method that takes a key and a callable.
 */
package app.clean.ui;

import io.github.milk.ProtobufUtils;

import java.util.concurrent.Callable;

public class CompositionCallable implements Callable<CompositionResult<Composition>> {
    public final Composition composition;

    static {
        ProtobufUtils.classesInit1(16);
    }

    public CompositionCallable(Composition composition) {
        this.composition = composition;
    }

    @Override
    public CompositionResult<Composition> call() {
        return new CompositionResult<>(composition);
    }
}
