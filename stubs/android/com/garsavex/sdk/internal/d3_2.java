package com.garsavex.sdk.internal;

import kotlin.Unit;

/**
 * Stand-in for the capture SDK's helper under its shipped short name (the SDK can't be had here):
 * b hands a keyed value to the SDK. Without the SDK there is nothing to hand it to, so b does
 * nothing and returns Unit, as the dispatcher's other UI kinds do.
 */
public class d3_2 {
    public static Object b(String key, vg value) {
        return Unit.INSTANCE;
    }
}
