package androidx.camera.core.impl;

import java.util.LinkedHashMap;

/** CameraX's MutableOptionsBundle (camera-core is not on the class path): capture options being collected. */
public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle() {
        super(new LinkedHashMap<>());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public <T> void insertOption(Object key, T value) {
        options.put(key, value);
    }
}
