/*
 * A future that hands each ListenableFuture call to the future it wraps, while transformAsync
 * completes its result with the wrapped future's failure, the function's exception, or the outcome
 * of the future the function returns; cancelling that result here leaves the earlier futures
 * running, unlike CameraX, which passes cancellation back to its input.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * CameraX's FutureChain (camera-core is not on the class path): a future that further steps can be
 * chained onto.
 */
public class FutureChain<V> implements ListenableFuture<V> {
    private final ListenableFuture<V> delegate;

    FutureChain(ListenableFuture<V> delegate) {
        this.delegate = delegate;
    }

    public static <V> FutureChain<V> from(ListenableFuture<V> future) {
        return future instanceof FutureChain ? (FutureChain<V>) future : new FutureChain<>(future);
    }

    /** Once this future succeeds, runs function on its value (on executor) and follows the future it returns. */
    public final <T> FutureChain<T> transformAsync(AsyncFunction<? super V, T> function, Executor executor) {
        return new FutureChain<>(CallbackToFutureAdapter.getFuture(completer -> {
            Futures.addCallback(delegate, new FutureCallback<V>() {
                @Override
                public void onSuccess(V result) {
                    ListenableFuture<T> next;
                    try {
                        next = function.apply(result);
                    } catch (Exception e) {
                        completer.setException(e);
                        return;
                    }
                    Futures.addCallback(next, new FutureCallback<T>() {
                        @Override
                        public void onSuccess(T value) {
                            completer.set(value);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            completer.setException(t);
                        }
                    }, Runnable::run);
                }

                @Override
                public void onFailure(Throwable t) {
                    completer.setException(t);
                }
            }, executor);
            return "FutureChain.transformAsync";
        }));
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
