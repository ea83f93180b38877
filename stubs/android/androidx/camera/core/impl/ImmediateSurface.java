package androidx.camera.core.impl;

import android.view.Surface;

/** CameraX's ImmediateSurface (camera-core is not on the class path): a surface that is ready at once. */
public final class ImmediateSurface extends DeferrableSurface {
    private final Surface surface;

    public ImmediateSurface(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface() {
        return surface;
    }
}
