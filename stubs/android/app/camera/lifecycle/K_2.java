// Stand-in for camera2's capture-result listener of the still-capture pipeline (shipped short name
// app.camera.lifecycle.K_2): b completes (through completer a) with the first result the check
// accepts, or with null once the timeout (ms) has passed.
package app.camera.lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

public final class K_2 {
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> a;
    public final ListenableFuture<Object> b;
    private final long timeout;
    private final com.ixrevan.sns.core.presentation.base.h_2 check;
    private final long start = System.currentTimeMillis();

    public K_2(long timeout, com.ixrevan.sns.core.presentation.base.h_2 check) {
        this.timeout = timeout;
        this.check = check;
        this.b = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> {
            this.a = completer;
            return "waitFor3AResult";
        });
    }

    /** True when this listener is done: the result passed the check, or the time ran out. */
    public boolean onCaptureResult(Object result) {
        if (check == null || check.a(result)) {
            a.set(result);
            return true;
        }
        if (timeout > 0 && System.currentTimeMillis() - start > timeout) {
            a.set(null);
            return true;
        }
        return false;
    }
}
