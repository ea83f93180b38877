package app.referral

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result of the passcode screen opened before a trade screen; [kind] names the source (24: a pair
 * tapped on coin details). Only an entered passcode (RESULT_OK) goes on to the spot trade screen.
 */
class ReferralResultHandler(val activity: Activity, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        when (kind) {
            // Coin details: the wallet that opened them takes the OK and opens the spot trade screen.
            24 -> { activity.setResult(Activity.RESULT_OK); activity.finish() }
        }
    }
}
