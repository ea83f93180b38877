package com.garsavex.sdk.camera.core.impl;

/**
 * Stand-in for the capture SDK's image reader (its copy of CameraX's ImageReaderProxy; the SDK
 * can't be had here): tells its listener when a frame is ready.
 */
public interface ImageReaderProxy {
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
