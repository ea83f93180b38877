package app.veldevio.exchange.models

/**
 * The state of a request the notification screens watch: still running, failed with its
 * throwable, or done with its data.
 */
sealed class Resource {
    object Loading : Resource()

    class Error(val throwable: Throwable) : Resource()

    class Success<T>(val data: T) : Resource()
}
