/*
 * Runs a Callable on a background executor and hands its value to the success listeners, or its
 * Throwable to the failure listeners, on the main looper. A listener added after the result came
 * gets it at once.
 */
package app.clean.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The load starts in the constructor, and its outcome reaches listeners only through the
 * main-looper post, so listeners added right after construction are never missed. The add methods
 * and setResult all lock the task, which leaves two cases: a listener added before the post is
 * queued and called by setResult, and one added after is called at once and also kept. A failed
 * result, whether returned by the Callable or built from a throw, goes only to failure listeners,
 * and a success listener added after a failure is stored but never called.
 */
public class CompositionTask<T> {
    /**
     * One cached pool is shared by every task, so separate loads run in parallel on reused
     * threads.
     */
    public static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public final List<ResultListener<T>> listeners = new ArrayList<>();
    public final List<ResultListener<Throwable>> failureListeners = new ArrayList<>();
    /**
     * Bound to the main looper, so listeners run on the UI thread whichever thread built the task.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    public CompositionResult<T> result;

    public CompositionTask(Callable<CompositionResult<T>> callable) {
        EXECUTOR.execute(() -> {
            CompositionResult<T> outcome;
            try {
                outcome = callable.call();
            } catch (Throwable e) {
                outcome = new CompositionResult<>(e);
            }
            // The lambda cannot capture outcome because it is assigned twice, so it is copied into
            // this final local.
            CompositionResult<T> done = outcome;
            handler.post(() -> setResult(done));
        });
    }

    public synchronized CompositionTask<T> addListener(ResultListener<T> listener) {
        // Holding the lock between this check and the add keeps a listener from falling between
        // delivery and registration.
        if (result != null && result.exception == null) {
            listener.onResult(result.value);
        }
        listeners.add(listener);
        return this;
    }

    public synchronized CompositionTask<T> addFailureListener(ResultListener<Throwable> listener) {
        if (result != null && result.exception != null) {
            listener.onResult(result.exception);
        }
        failureListeners.add(listener);
        return this;
    }

    private synchronized void setResult(CompositionResult<T> outcome) {
        result = outcome;
        if (outcome.exception == null) {
            // Iterates over a copy because the lock is re-entrant, so a listener may add another
            // listener during its callback.
            for (ResultListener<T> listener : new ArrayList<>(listeners)) {
                listener.onResult(outcome.value);
            }
        } else {
            for (ResultListener<Throwable> listener : new ArrayList<>(failureListeners)) {
                listener.onResult(outcome.exception);
            }
        }
    }
}
