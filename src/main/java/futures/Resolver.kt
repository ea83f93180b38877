package futures

/** The concurrent-futures Resolver: attachCompleter hooks the future's completion and returns a label. */
typealias Resolver = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>
