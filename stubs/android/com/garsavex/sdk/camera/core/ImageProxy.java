package com.garsavex.sdk.camera.core;

/**
 * Stand-in for the capture SDK's camera frame (its copy of CameraX's ImageProxy; the SDK can't be
 * had here): a frame handed to an analyzer, closed once it is used.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
