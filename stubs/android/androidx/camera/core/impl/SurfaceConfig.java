/*
 * Stand-in for CameraX's SurfaceConfig (androidx.camera:camera-core is not served here): one
 * surface of a camera stream combination, a format type and a size class. Only the members that
 * the app calls are here.
 */
package androidx.camera.core.impl;

public final class SurfaceConfig {
    public enum ConfigType { }

    public enum ConfigSize { }

    private final ConfigType type;
    private final ConfigSize size;

    private SurfaceConfig(ConfigType type, ConfigSize size) {
        this.type = type;
        this.size = size;
    }

    public static SurfaceConfig create(ConfigType type, ConfigSize size) {
        return new SurfaceConfig(type, size);
    }
}
