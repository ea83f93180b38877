/*
 * Inflates the transaction-details binding with no parent view, so it can be passed wherever a
 * binding factory function is expected.
 */
package txndetails

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityTxnDetailsBinding

object TxnDetailsBindingInflater : Function1<LayoutInflater, ActivityTxnDetailsBinding> {

  override fun invoke(inflater: LayoutInflater) = ActivityTxnDetailsBinding.inflate(inflater, null, false)
}
