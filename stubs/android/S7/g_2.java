// Stand-in for camera2's wait-for-repeating-request task (shipped short name S7.g_2): e is the
// completer finished once the repeating request has started.
package S7;

public final class g_2 {
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> e;

    /** The repeating request started: the waiter's future completes. */
    public void a() {
        if (e != null) {
            e.set(null);
        }
    }
}
