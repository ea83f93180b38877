// Stand-in for camera2's capture callback that finishes a completer (shipped short name t.v0_2):
// a completed capture completes it, a cancelled one fails it.
package t;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraCaptureCallback;

public final class v0_2 extends CameraCaptureCallback {
    private final R.i completer;

    public v0_2(R.i completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, Object result) {
        completer.b(null);
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        completer.d(new CameraControl.OperationCanceledException("Camera is closed"));
    }
}
