/*
 * Turns a LayoutInflater into an ActivityFutureOrderHistoryBinding, inflated with no parent and
 * unattached; the shared instance serves wherever that function type is expected.
 */
package futures

import android.view.LayoutInflater

import app.veldevio.exchange.databinding.ActivityFutureOrderHistoryBinding

class BindingInflater : (LayoutInflater) -> ActivityFutureOrderHistoryBinding {
    companion object {
        val instance = BindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): ActivityFutureOrderHistoryBinding {
       return ActivityFutureOrderHistoryBinding.inflate(inflater,null,false)
    }
}
