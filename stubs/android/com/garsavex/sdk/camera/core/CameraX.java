package com.garsavex.sdk.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for the capture SDK's camera stack (its copy of CameraX; the SDK can't be had here):
 * there is no camera to open, so initialisation completes at once.
 */
public class CameraX {
    /** Initialises the stack for the context and completes the completer; returns the step's label. */
    public static Object a(CameraX cameraX, Context context, CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "CameraX initInternal";
    }
}
