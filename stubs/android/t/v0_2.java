// Stand-in for camera2's capture callback that finishes a completer (shipped short name t.v0_2):
// a completed capture completes it, a cancelled one fails it.
package t;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraCaptureCallback;

public final class v0_2 extends CameraCaptureCallback {
    private final androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer;

    public v0_2(androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, Object result) {
        completer.set(null);
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        completer.setException(new CameraControl.OperationCanceledException("Camera is closed"));
    }
}
