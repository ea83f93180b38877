package app.orders.tabs

import app.veldevio.exchange.ui.orders.MyOrdersActivity

/** Supplies the ViewModel factory (0), store (1) or creation extras (other) of MyOrdersActivity. */
class MyOrdersOwnerProvider(
    private val activity: MyOrdersActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * Any kind other than 0 or 1, negatives included, yields the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
