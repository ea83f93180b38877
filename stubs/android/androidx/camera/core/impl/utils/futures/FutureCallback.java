package androidx.camera.core.impl.utils.futures;

/**
 * CameraX's FutureCallback (camera-core is not on the class path): told the outcome of a
 * ListenableFuture it was added to.
 */
public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
