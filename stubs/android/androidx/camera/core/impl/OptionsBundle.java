package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** CameraX's OptionsBundle (camera-core is not on the class path): a read-only set of capture options by key. */
public class OptionsBundle {
    protected final Map<Object, Object> options;

    OptionsBundle(Map<Object, Object> options) {
        this.options = options;
    }

    /** A read-only copy of the bundle's options. */
    public static OptionsBundle from(OptionsBundle bundle) {
        return new OptionsBundle(Collections.unmodifiableMap(new LinkedHashMap<>(bundle.options)));
    }

    public Object retrieveOption(Object key) {
        return options.get(key);
    }

    public boolean containsOption(Object key) {
        return options.containsKey(key);
    }
}
