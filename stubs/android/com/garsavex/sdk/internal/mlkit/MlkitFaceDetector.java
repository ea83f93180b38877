package com.garsavex.sdk.internal.mlkit;

import com.garsavex.sdk.detector.FaceDetector;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the capture SDK's ML Kit face detector (the SDK can't be had here): a(latch, callback,
 * exception) is its failure handler: the callback is told and the frame waiting on the latch is let go.
 */
public final class MlkitFaceDetector {
    private MlkitFaceDetector() {
    }

    public static void a(CountDownLatch latch, FaceDetector.Callback callback, Exception exception) {
        callback.onError(exception);
        latch.countDown();
    }
}
