package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's camera stack (camera-core is not on the class path): there is no camera
 * to open here, so initialisation completes at once.
 */
public final class CameraX {
    private final ListenableFuture<Void> initializeFuture =
            CallbackToFutureAdapter.getFuture(completer -> {
                completer.set(null);
                return "CameraX-initialize";
            });

    public ListenableFuture<Void> getInitializeFuture() {
        return initializeFuture;
    }
}
