// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under its shipped short
// name (package R): b(value) completes the future, d(failure) fails it.
package R;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class i {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public i(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public boolean b(Object value) {
        return completer.set(value);
    }

    public boolean d(Throwable failure) {
        return completer.setException(failure);
    }

    public boolean c() {
        return completer.setCancelled();
    }

    /** CallbackToFutureAdapter.getFuture: the future that the resolver's completer completes. */
    public static ListenableFuture<Object> future(j_2 resolver) {
        return CallbackToFutureAdapter.getFuture(completer -> resolver.attachCompleter(new i(completer)));
    }
}
