/*
 * Builder settings are copied into a config whose lists later builder changes can't reach.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * CameraX's CaptureConfig (camera-core is not on the class path): one capture request's template,
 * options and callbacks, made by its builder.
 */
public final class CaptureConfig {
    private final int templateType;
    private final boolean useRepeatingSurface;
    private final List<Object> implementationOptions;
    private final List<CameraCaptureCallback> cameraCaptureCallbacks;

    CaptureConfig(Builder builder) {
        this.templateType = builder.templateType;
        this.useRepeatingSurface = builder.useRepeatingSurface;
        this.implementationOptions = Collections.unmodifiableList(new ArrayList<>(builder.implementationOptions));
        this.cameraCaptureCallbacks = Collections.unmodifiableList(new ArrayList<>(builder.cameraCaptureCallbacks));
    }

    public int getTemplateType() {
        return templateType;
    }

    public boolean isUseRepeatingSurface() {
        return useRepeatingSurface;
    }

    public List<CameraCaptureCallback> getCameraCaptureCallbacks() {
        return cameraCaptureCallbacks;
    }

    /** Collects a capture request's settings; build() copies them into a CaptureConfig. */
    public static final class Builder {
        private int templateType = -1;
        private boolean useRepeatingSurface;
        private final List<Object> implementationOptions = new ArrayList<>();
        private final List<CameraCaptureCallback> cameraCaptureCallbacks = new ArrayList<>();

        public void setTemplateType(int templateType) {
            this.templateType = templateType;
        }

        public void setUseRepeatingSurface(boolean useRepeatingSurface) {
            this.useRepeatingSurface = useRepeatingSurface;
        }

        /** Camera2 options for the request (CameraX's Config). */
        public void addImplementationOptions(Object config) {
            // Unlike CameraX, which merges options into one bundle that getImplementationOptions()
            // returns, this stub only appends each to a list nothing reads.
            implementationOptions.add(config);
        }

        public void addCameraCaptureCallback(CameraCaptureCallback callback) {
            if (!cameraCaptureCallbacks.contains(callback)) {
                cameraCaptureCallbacks.add(callback);
            }
        }

        public CaptureConfig build() {
            return new CaptureConfig(this);
        }
    }
}
