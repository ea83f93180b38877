package com.garsavex.sdk.camera.core.impl;

/**
 * Stand-in for the capture SDK's camera configuration (its copy of CameraX's Config; the SDK can't
 * be had here). OptionMatcher marks a visitor of its options; no option is visited here.
 */
public interface Config {
    interface OptionMatcher {
    }
}
