package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** CameraX's SessionConfig (camera-core is not on the class path); only its builder is used. */
public final class SessionConfig {
    private SessionConfig() {
    }

    /** Collects a session's tags and the callbacks told about its repeating captures. */
    public static final class Builder {
        private final Map<String, Object> tags = new HashMap<>();
        private final List<CameraCaptureCallback> repeatingCallbacks = new ArrayList<>();

        public void addTag(String key, Object tag) {
            tags.put(key, tag);
        }

        public void addRepeatingCameraCaptureCallback(CameraCaptureCallback callback) {
            if (!repeatingCallbacks.contains(callback)) {
                repeatingCallbacks.add(callback);
            }
        }

        /** Removes the callback; false when it was not added. */
        public boolean removeCameraCaptureCallback(CameraCaptureCallback callback) {
            return repeatingCallbacks.remove(callback);
        }
    }
}
