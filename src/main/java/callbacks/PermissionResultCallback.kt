package callbacks

import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import app.support.UiUtils
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity

/**
 * Result of the storage permission request made before saving [view] as an image: when
 * [permission] was granted the view is saved and the saved toast shown, as a direct save does.
 * [kind] names the request (16: the referral card).
 */
class PermissionResultCallback(
    val permission: String,
    val view: View,
    val activity: ReferralActivity,
    val kind: Int
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result[permission] == true) {
            if (UiUtils.saveViewAsImage(view, activity) != null) {
                Toast.makeText(activity, activity.localization.imageSaved, Toast.LENGTH_LONG).show()
            }
        }
    }
}
