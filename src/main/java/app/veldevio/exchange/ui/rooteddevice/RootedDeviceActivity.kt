/*
 * Shows a notice whose text depends on the "Reason" extra: "TEMPERED_DETECTED" gets the
 * tempered_detected string resource, and every other value, including a missing or empty extra,
 * gets localization.rootedDevice.
 */
package app.veldevio.exchange.ui.rooteddevice

import android.os.Bundle
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityRootedDeviceBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity

class RootedDeviceActivity :
    BaseActivity<ActivityRootedDeviceBinding>(ActivityRootedDeviceBinding::inflate) {
    private val localization = VeldevioLocalization()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val reason = intent.getStringExtra("Reason")

        // isNullOrEmpty runs first, so a null extra never reaches the string comparisons below.
        binding.infoText.text = when {
            reason.isNullOrEmpty() -> {
                localization.rootedDevice
            }
            reason == "TEMPERED_DETECTED" -> {
                getString(R.string.tempered_detected)
            }
            reason == "ROOT_DETECTED" -> {
                localization.rootedDevice
            }
            else -> {
                localization.rootedDevice
            }
        }
    }

}
