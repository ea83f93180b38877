package androidx.camera.core.impl;

/**
 * CameraX's CameraCaptureCallback (camera-core is not on the class path): told about the captures
 * of a camera session. No camera runs here, so no capture is reported.
 */
public abstract class CameraCaptureCallback {
    /** A capture of the request with this id completed; result describes it. */
    public void onCaptureCompleted(int captureConfigId, Object result) {
    }

    public void onCaptureCancelled(int captureConfigId) {
    }

    /** A capture was cancelled (CameraX's older form, without the request's id). */
    public void onCaptureCancelled() {
    }
}
