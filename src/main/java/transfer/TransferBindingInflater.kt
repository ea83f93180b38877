/*
 * Inflates the transfer screen's view binding from a given layout inflater, as one stateless
 * function object.
 */
package transfer

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityTransferBinding

internal object TransferBindingInflater : (LayoutInflater) -> ActivityTransferBinding {
  override fun invoke(inflater: LayoutInflater): ActivityTransferBinding = ActivityTransferBinding.inflate(inflater)
}
