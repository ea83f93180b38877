package app.veldevio.exchange.models

/**
 * The outcome of an action a screen waits for: still running, failed or done, each carrying its
 * content once (getContentIfNotHandled hands it out the first time and null after that).
 */
sealed class WrappedResult<out T> {

    private var handled = false

    protected abstract val content: T?

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }

    object Loading : WrappedResult<Nothing>() {
        override val content: Nothing? get() = null
    }

    class Failure<out T>(override val content: T) : WrappedResult<T>()

    class Success<out T>(override val content: T) : WrappedResult<T>()
}
