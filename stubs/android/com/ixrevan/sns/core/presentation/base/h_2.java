// Stand-in for a shipped short-named check (com.ixrevan.sns.core.presentation.base.h_2) that
// camera2's still-capture pipeline passes to its result listener. Kind 21: 3A has converged, i.e.
// the capture result's auto-exposure state is converged, locked or asks for flash, and auto-focus
// is not scanning. A result that is not a CaptureResult passes.
package com.ixrevan.sns.core.presentation.base;

import android.hardware.camera2.CaptureResult;

public final class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    public boolean a(Object result) {
        if (!(result instanceof CaptureResult)) {
            return true;
        }
        CaptureResult captureResult = (CaptureResult) result;
        Integer aeState = captureResult.get(CaptureResult.CONTROL_AE_STATE);
        Integer afState = captureResult.get(CaptureResult.CONTROL_AF_STATE);
        boolean aeDone = aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                || aeState == CaptureResult.CONTROL_AE_STATE_LOCKED
                || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED;
        boolean afDone = afState == null || (afState != CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN
                && afState != CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN);
        return aeDone && afDone;
    }
}
