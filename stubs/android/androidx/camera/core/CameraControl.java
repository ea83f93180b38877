package androidx.camera.core;

/** CameraX's CameraControl (camera-core is not on the class path): only its cancellation exception is used. */
public interface CameraControl {
    /** A camera operation was cancelled, e.g. because the camera is not active. */
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
