package com.garsavex.sdk.internal;

/**
 * Stand-in for the capture SDK's frame processor under its shipped short name (the SDK can't be had
 * here); a_2 is its per-frame listener, which d7_2 receives with each frame.
 */
public class r6_2 {
    public static class a_2 {
    }
}
