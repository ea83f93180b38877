package com.garsavex.sdk.detector;

/**
 * Stand-in for the capture SDK's face detector (the SDK can't be had here): only its callback, told
 * when a detection fails, is used.
 */
public interface FaceDetector {
    interface Callback {
        void onError(Exception exception);
    }
}
