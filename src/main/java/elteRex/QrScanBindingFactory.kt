/*
 * Inflates the QR scan screen binding with no parent view, so nothing is attached yet.
 */
package elteRex

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityQrScanBinding

/** Factory tạo binding */
object QrScanBindingFactory : (LayoutInflater) -> ActivityQrScanBinding {
    override fun invoke(inflater: LayoutInflater) =
        ActivityQrScanBinding.inflate(inflater, null, false)
}
