package com.garsavex.sdk.internal;

/**
 * Stand-in for a capture SDK value under its shipped short name (the SDK can't be had here);
 * d3_2.b receives it with a key (ObserverDispatcher kind 23).
 */
public class vg {
}
