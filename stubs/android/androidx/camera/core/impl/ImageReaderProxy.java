package androidx.camera.core.impl;

import androidx.camera.core.ImageProxy;

/** CameraX's ImageReaderProxy (camera-core is not on the class path): a queue of camera images. */
public interface ImageReaderProxy {
    /** The newest image, the older queued ones dropped; null when none is queued. */
    ImageProxy acquireLatestImage();

    /** Told when an image is queued on the reader. */
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
