package io.sentry.android.replay.video;

/**
 * Stand-in for sentry-android-replay's video encoder config under its shipped short name (the
 * replay module is not served): b and c the frame width and height, d the frame rate, e the bit rate
 * and f the video mime type.
 */
public class a_2 {
    public int b;
    public int c;
    public float d;
    public int e;
    public String f = "video/avc";
}
