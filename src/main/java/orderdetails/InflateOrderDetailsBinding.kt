/*
 * Inflates the order-details binding from an untyped argument that must be a LayoutInflater, with
 * no parent; INFLATER is one shared instance.
 */
package orderdetails

import android.view.LayoutInflater

import app.veldevio.exchange.databinding.ActivityOrderDetailsBinding

class InflateOrderDetailsBinding : Function1<Any?, ActivityOrderDetailsBinding> {
  override fun invoke(inflater: Any?): ActivityOrderDetailsBinding {
    return ActivityOrderDetailsBinding.inflate(inflater as LayoutInflater, null, false)
  }

  companion object {
    val INFLATER: InflateOrderDetailsBinding = InflateOrderDetailsBinding()
  }
}
