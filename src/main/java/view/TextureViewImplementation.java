package view;

import androidx.camera.core.SurfaceRequest;

/** A camera preview shown in a TextureView: the camera's request for the surface it draws into. */
public class TextureViewImplementation {
    public SurfaceRequest surfaceRequest;

    public TextureViewImplementation(SurfaceRequest surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
    }
}
