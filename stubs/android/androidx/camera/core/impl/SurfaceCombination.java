/*
 * Stand-in for CameraX's SurfaceCombination (androidx.camera:camera-core is not served here): the
 * list of surfaces that a camera can stream at once.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceCombination {
    private final List<SurfaceConfig> configs = new ArrayList<>();

    public boolean addSurfaceConfig(SurfaceConfig config) {
        return configs.add(config);
    }
}
