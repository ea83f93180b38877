/*
 * Carries the readings for one frame: timestamp, frame metadata, quirk flags, exposure, gain and
 * rotation, each set once by the constructor into a public final field.
 */
package app.camera;

import app.factory.FrameMetadata;

public final class FrameInfo {

    public final long timestamp;
    public final FrameMetadata metadata;
    public final QuirkFlags flags;
    public final double exposure;
    public final double gain;
    public final int rotation;

    public FrameInfo(long timestamp, FrameMetadata metadata, QuirkFlags flags, double exposure, double gain, int rotation) {
        this.timestamp = timestamp;
        this.metadata = metadata;
        this.flags = flags;
        this.exposure = exposure;
        this.gain = gain;
        this.rotation = rotation;
    }
}
