package futures

/** The concurrent-futures Completer that a Resolver completes (set, setException, cancellation). */
typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
