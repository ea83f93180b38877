package androidx.camera.core;

/**
 * CameraX's SafeCloseImageReaderProxy (camera-core is not on the class path): an image reader that
 * is closed only once no image it handed out is still open.
 */
public class SafeCloseImageReaderProxy {
    private int openImages;
    private boolean closeRequested;
    private boolean closed;

    /** An image was handed out. */
    public synchronized void onImageOpened() {
        openImages++;
    }

    /** A handed-out image was closed; a pending close then runs. */
    public synchronized void onImageClosed() {
        if (openImages > 0) {
            openImages--;
        }
        if (closeRequested && openImages == 0) {
            closed = true;
        }
    }

    /** Closes the reader now if no image is open, else once the last one closes. */
    public synchronized void safeClose() {
        closeRequested = true;
        if (openImages == 0) {
            closed = true;
        }
    }

    public synchronized boolean isClosed() {
        return closed;
    }
}
