package encoder;

/**
 * Stand-in for sentry-android-replay's video encoder under its shipped renamed name (the replay
 * module is not served): its config (a video config), the Sentry options and the media codec.
 */
public class ReplayVideoEncoder {
    public Object config;
    public Object options;
    public Object codec;
}
