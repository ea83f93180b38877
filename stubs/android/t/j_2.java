// Stand-in for camera2's Camera2CameraControlImpl (shipped short name t.j_2; camera-camera2 is not
// served): b runs its work, e sends its capture requests, g is its focus-metering control, and
// a(listener) adds a listener for capture results.
package t;

import androidx.camera.core.impl.CameraControlInternal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class j_2 {
    public final Executor b;
    public final CameraControlInternal.ControlUpdateCallback e;
    public w0_2 g;
    private final List<app.camera.lifecycle.K_2> resultListeners = new CopyOnWriteArrayList<>();

    public j_2(Executor executor, CameraControlInternal.ControlUpdateCallback callback) {
        this.b = executor;
        this.e = callback;
        this.g = new w0_2(this, executor);
    }

    public void a(app.camera.lifecycle.K_2 listener) {
        resultListeners.add(listener);
    }

    /** A capture result came: each listener that is done with it is removed. */
    public void onCaptureResult(Object result) {
        for (app.camera.lifecycle.K_2 listener : resultListeners) {
            if (listener.onCaptureResult(result)) {
                resultListeners.remove(listener);
            }
        }
    }

    /** The session config changed: the camera is told to apply it. */
    public void updateSessionConfig() {
        e.onCameraControlUpdateSessionConfig();
    }
}
