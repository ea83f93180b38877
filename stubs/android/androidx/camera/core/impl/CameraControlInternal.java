package androidx.camera.core.impl;

import java.util.List;

/** CameraX's CameraControlInternal (camera-core is not on the class path): only its update callback is used. */
public interface CameraControlInternal {
    /** Receives the capture requests a camera control wants sent. */
    interface ControlUpdateCallback {
        void onCameraControlUpdateSessionConfig();

        void onCameraControlCaptureRequests(List<CaptureConfig> captureConfigs);
    }
}
