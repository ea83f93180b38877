package analytics

import timber.log.Timber

/**
 * The payment analytics of the buy-crypto web screen. The analytics service is not part of this
 * build, so events are written to the log.
 */
object Analytics {
    /** Starts a payment analytics session for the opened payment page. */
    @JvmStatic
    fun initMyFreshAnalytics() = Timber.d("analytics session started")

    /** Records a card deposit of [orderId] with the deposit toggle state in [transaction]. */
    @JvmStatic
    fun trackCreditCardDeposit(transaction: Any, orderId: String) =
        Timber.i("credit card deposit %s: %s", orderId, transaction)
}
