/*
 * Returns one of the activity's view-model values by mode: 0 gives the default provider factory, 1
 * the store, and any other mode the default creation extras.
 */
package orderdetails

import app.veldevio.exchange.ui.orders.details.OrderDetailsActivity

class OrderDetailsViewModelSource(private val mode: Int, private val activity: OrderDetailsActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 ->
                activity.defaultViewModelProviderFactory
            1 ->
                activity.viewModelStore
            else ->
                activity.defaultViewModelCreationExtras
        }
    }

}
