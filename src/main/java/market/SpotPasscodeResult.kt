package market

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.support.UiUtils
import app.veldevio.exchange.R

/**
 * Result of the passcode screen opened before the spot trade screen from a market list ([mode] 1:
 * the spot market tab). Only an entered passcode (RESULT_OK) opens the trade screen.
 */
class SpotPasscodeResult(val fragment: Fragment, val mode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            UiUtils.navigateTo(fragment.requireActivity(), R.id.spotTradeFragment)
        }
    }
}
