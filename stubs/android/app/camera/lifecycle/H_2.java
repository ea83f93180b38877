// Stand-in for camera2's still-capture callback (shipped short name app.camera.lifecycle.H_2): the
// capture's result completes the completer, a cancelled capture fails it.
package app.camera.lifecycle;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraCaptureCallback;

public final class H_2 extends CameraCaptureCallback {
    private final androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer;

    public H_2(androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, Object result) {
        completer.set(null);
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        completer.setException(new CameraControl.OperationCanceledException("Capture request is cancelled because camera is closed"));
    }
}
