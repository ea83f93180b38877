package com.garsavex.sdk.camera.lifecycle;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.garsavex.sdk.camera.core.CameraX;

/**
 * Stand-in for the capture SDK's ProcessCameraProvider (its copy of CameraX's; the SDK can't be had
 * here): the provider is ready as soon as it is asked for.
 */
public class ProcessCameraProvider {
    /** Completes the completer with the provider once its camera stack is up; returns the step's label. */
    public static Object a(ProcessCameraProvider provider, CallbackToFutureAdapter.Completer<Object> completer,
            CameraX cameraX) {
        completer.set(provider);
        return "ProcessCameraProvider-initializeCameraX";
    }
}
