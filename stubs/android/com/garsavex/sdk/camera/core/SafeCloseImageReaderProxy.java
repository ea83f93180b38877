package com.garsavex.sdk.camera.core;

import com.garsavex.sdk.camera.core.impl.ImageReaderProxy;

/**
 * Stand-in for the capture SDK's SafeCloseImageReaderProxy (its copy of CameraX's; the SDK can't be
 * had here): a reader wrapper whose frames are announced as its own.
 */
public class SafeCloseImageReaderProxy implements ImageReaderProxy {
    /** A frame of the wrapped reader is ready: the listener is told with the wrapper as the reader. */
    public static void a(SafeCloseImageReaderProxy proxy, ImageReaderProxy.OnImageAvailableListener listener,
            ImageReaderProxy imageReader) {
        listener.onImageAvailable(proxy);
    }
}
