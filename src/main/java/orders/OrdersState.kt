package orders

/** Outcomes of closing or cancelling an order, for the open-orders screen. */
sealed class OrdersState {
    /** The stop-limit order [trade] (its id) was cancelled; [message] is the server's answer. */
    class CancelSlResult(val trade: String, val message: String) : OrdersState()

    /** The order [trade] (its id) was closed; [message] is the server's answer. */
    class CloseTradeResult(val trade: String, val message: String) : OrdersState()

    class Error(val message: String) : OrdersState()
}
