package app.referral

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.support.UiUtils

/**
 * Result of the passcode screen opened before a trade screen; [kind] names the source (24: a pair
 * tapped on coin details). Only an entered passcode (RESULT_OK) goes on to the spot trade screen.
 */
class ReferralResultHandler(val activity: Activity, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        when (kind) {
            24 -> UiUtils.navigateTo(activity, 2131363397)
        }
    }
}
