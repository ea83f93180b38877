package com.garsavex.sdk.camera.core;

import android.util.Size;

/**
 * Stand-in for the capture SDK's ImageAnalysis use case (its copy of CameraX's; the SDK can't be had
 * here); only its analyzer callback is used.
 */
public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);

        /** The resolution the analyzer wants frames in; null leaves it to the use case. */
        default Size getTargetResolutionOverride() {
            return null;
        }
    }
}
