package androidx.camera.core.impl;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * CameraX's DeferrableSurface (camera-core is not on the class path): a surface a camera session
 * uses once it is ready. Closing it ends its use; the termination future completes then.
 */
public abstract class DeferrableSurface {
    private final ResolvableFuture<Void> termination = ResolvableFuture.create();
    private boolean closed;

    /** Ends the surface's use; later calls do nothing. */
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        termination.set(null);
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /** Completes once the surface is closed. */
    public ListenableFuture<Void> getTerminationFuture() {
        return termination;
    }
}
