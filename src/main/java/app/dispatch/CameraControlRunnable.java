/*
 * Defers one of two calls on a camera control object until run: caseId 0 passes the object to the
 * static method a, and any other caseId calls updateSessionConfigSynchronous on it.
 */
package app.dispatch;

import com.garsavex.sdk.camera.camera2.internal.Camera2CameraControlImpl;

public final class CameraControlRunnable implements Runnable {
    public final int caseId;
    public final Camera2CameraControlImpl cameraControl;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                Camera2CameraControlImpl.a(this.cameraControl);
                return;
            default:
                this.cameraControl.updateSessionConfigSynchronous();
                return;
        }
    }

    public CameraControlRunnable(Camera2CameraControlImpl camera2CameraControlImpl, int i) {
        this.caseId = i;
        this.cameraControl = camera2CameraControlImpl;
    }
}
