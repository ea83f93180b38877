// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver under its shipped short
// name (package R): given the completer, starts the work and returns a tag for the future.
package R;

public interface j_2 {
    Object attachCompleter(i completer) throws Exception;
}
