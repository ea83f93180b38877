package com.garsavex.sdk.internal;

/**
 * Stand-in for the capture SDK's frame detector state under its shipped short name (the SDK can't
 * be had here); d7_2 receives it with each frame.
 */
public class vg0 {
}
