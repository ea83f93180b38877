package com.garsavex.sdk.internal;

import com.garsavex.sdk.camera.core.ImageProxy;

/**
 * Stand-in for the capture SDK's frame analyzer under its shipped short name (the SDK can't be had
 * here): c and e are its two frame handlers. Without the SDK's detection each frame is released at
 * once, so the camera goes on delivering frames.
 */
public class d7_2 {
    public static void c(vg0 detector, d7_2 analyzer, ImageProxy frame) {
        frame.close();
    }

    public static void e(r6_2.a_2 listener, d7_2 analyzer, ImageProxy frame) {
        frame.close();
    }
}
