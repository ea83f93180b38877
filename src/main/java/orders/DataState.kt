package orders

/** The outcome of loading a list: its [Success.data] or the [Error.throwable] that stopped it. */
sealed class DataState<out T> {
    class Success<out T>(val data: T) : DataState<T>()
    class Error(val throwable: Throwable) : DataState<Nothing>()
}

/** Whether the failure is the server's answer that the market is closed. */
fun Throwable.isMarketClosedError(): Boolean =
    message.orEmpty().let { it.contains("market", ignoreCase = true) && it.contains("closed", ignoreCase = true) }
