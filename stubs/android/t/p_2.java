// Stand-in for camera2's focus-metering task (shipped short name t.p_2); kind 2 cancels focus and
// metering and completes the completer.
package t;

public final class p_2 implements Runnable {
    private final int kind;
    private final w0_2 control;
    private final androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer;

    public p_2(int kind, w0_2 control, androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer) {
        this.kind = kind;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public void run() {
        if (!control.d) {
            completer.setException(new androidx.camera.core.CameraControl.OperationCanceledException("Camera is not active."));
            return;
        }
        completer.set(null);
    }
}
