package androidx.camera.core;

/** CameraX's ImageProxy (camera-core is not on the class path): one camera image, closed when done. */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    int getFormat();

    @Override
    void close();
}
