/*
 * Inflates the MyOrders screen binding with no parent and without attaching it, for callers that
 * expect a LayoutInflater function.
 */
package app.orders.tabs

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityMyOrdersBinding

/** ViewBinding factory for MyOrders. */
object MyOrdersBindingInflater : (LayoutInflater) -> ActivityMyOrdersBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMyOrdersBinding =
        ActivityMyOrdersBinding.inflate(inflater, null, false)
}
