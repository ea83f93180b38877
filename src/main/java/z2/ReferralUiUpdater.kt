/*
 * Applies observed referral-screen data to the views and fields of ReferralActivity, choosing the
 * work by kind. Referral data fills the text fields and caches the BTC earnings, the short link
 * and the social link on the activity. The earnings toggle and the menu sheets later read these
 * cached values. Localization relabels the static views, loading states show or hide an overlay,
 * and the Boolean branch masks or reveals earnings. Kind 2 saves a view as an image, requesting
 * storage or media permission first when any is missing.
 */
package z2

import adapters2.CommonUtils
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import util.JsonUtils
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.models.Referral
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity
import androidx.core.content.ContextCompat
import callbacks.PermissionResultCallback
import com.google.crypto.tink.shaded.protobuf.V_2
import kyc.verification.ErrorState
import kyc.verification.FuturesUiState
import kyc.verification.LoadingState
import kyc.verification.SuccessState

/**
 * One callback class serves several observers. Kind picks the branch and fixes what o1 must be: 0
 * Referral, 1 TextView, 2 View, 3 VeldevioLocalization, 4 FuturesUiState, otherwise Boolean.
 */
class ReferralUiUpdater(val kind: Int, val activity: ReferralActivity) : Function1<Any?, Unit> {
    override fun invoke(o1: Any?) {
        when (kind) {
            0 -> {
                // A null Referral is ignored and leaves all views unchanged.
                val it = o1 as Referral?
                if (it != null) {
                    val binding = activity.binding
                    activity.referral = it
                    binding.referralCode.setText(it.referralCode)
                    binding.tvReferralLink.setText(it.shortLink)
                    // The raw earnings are kept so the Boolean branch can restore them after
                    // masking.
                    activity.placeholder = it.earningInBTC
                    // Earnings show when hideEarnings is true and are masked otherwise. This
                    // matches the Boolean branch, where true restores the stored value.
                    val display = if (activity.viewModel.hideEarnings.value == true) it.earningInBTC
                    else "****"
                    binding.tvEarnings.setText(display)
                    binding.tvEarningsConverted.setText(CommonUtils.concat(" ", it.earningConverted))
                    binding.tvTradingFriends.setText(it.tradingFriends.toString())
                    binding.tvFriends.setText(it.friends.toString())
                    activity.socialLink = it.socialLink
                    val level1 = it.level1commission
                    val level2 = it.level2commission
                    val level3 = it.level3commission
                }
            }
            1 -> {
                val it = o1 as TextView
                // A null hideEarnings skips the preference write entirely. The TextView argument
                // is not used.
                val isHide = activity.viewModel.hideEarnings.value
                if (isHide is Boolean) {
                    // The stored preference is the inverse of the current value
                    V_2.C(activity.viewModel.preferences, "REFERRAL_EARNINGS_HIDE", !isHide)
                }
            }
            2 -> {
                val it = o1 as View
                val permissions: Array<String>
                val permissionCheck: String
                // Android 13 (TIRAMISU) and later need only READ_MEDIA_IMAGES. Older versions
                // request both external storage permissions, with the write permission as the one
                // passed on to the callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionCheck = Manifest.permission.READ_MEDIA_IMAGES
                    permissions = arrayOf(permissionCheck)
                } else {
                    permissionCheck = Manifest.permission.WRITE_EXTERNAL_STORAGE
                    permissions =
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, permissionCheck)
                }
                // One missing permission is enough to trigger a request. For example, on API 30
                // with read granted and write denied, both permissions are requested again.
                val result = permissions.any { permission ->
                    ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                }
                if (result) {
                    // The callback receives the key permission, the view and the activity, so it
                    // can carry out the save after the user answers.
                    activity.permissionLauncher.launch(
                        permissions,
                        PermissionResultCallback(permissionCheck, it, activity, 16)
                    )
                } else {
                    // The toast appears only when saveViewAsImage returns non-null; a failed save
                    // stays silent.
                    val bitmap = UiUtils.saveViewAsImage(it, activity)
                    if (bitmap != null) {
                        Toast.makeText(activity, activity.localization.imageSaved, Toast.LENGTH_LONG).show()
                    }
                }
            }
            3 -> {
                // The localization is stored on the activity first, so later handlers such as the
                // QR sheet in ReferralMenuActions read the current strings.
                activity.localization = o1 as VeldevioLocalization
                val binding = activity.binding
                binding.tvTitle.text = activity.localization.referral
                binding.tvReferralIdLabel.text = activity.localization.referralId
                binding.tvReferralLinkLabel.text = activity.localization.referralLink
                binding.tvRulesLabel.text = activity.localization.rules
                binding.tvTotalBalanceLabel.text = activity.localization.totalBalance
                binding.tvTotalEarningsLabel.text = JsonUtils.withSuffix(activity.localization.totalEarnings, "(BTC)")
                binding.tvTradingFriendsLabel.text = activity.localization.friendsStartedTrading
                binding.tvFriendsLabel.text = activity.localization.totalFriends
                binding.tvZaltaRixLabel.text = activity.localization.zaltaRix
            }
            4 -> {
                val it = o1 as FuturesUiState
                // The states are compared by identity with their singleton instances. Loading
                // shows the overlay and Success hides it.
                if (it == LoadingState.INSTANCE) {
                    ViewStyler.show(activity.lazyView.value as FrameLayout)
                } else
                    if (it != SuccessState.INSTANCE) {
                        if (it == ErrorState.INSTANCE) {
                            TODO()
                        }
                    } else {
                        ViewStyler.hide(activity.lazyView.value as FrameLayout)
                    }
            }
            else -> {
                val it = o1 as Boolean
                val binding = activity.binding
                // True restores the cached earnings and shows the converted value with the "≈"
                // sign. False masks the earnings with asterisks and hides both of those views.
                // Each case also sets its own drawable on the label.
                if (it) {
                    ViewStyler.setTintedDrawable(binding.tvTotalEarningsLabel, 2131231709, 0)
                    binding.tvEarnings.text = activity.placeholder
                    ViewStyler.show(binding.tvEarningsConverted)
                    ViewStyler.show(binding.tvApprox)
                    binding.tvApprox.text = "≈"
                } else {
                    ViewStyler.setTintedDrawable(binding.tvTotalEarningsLabel, 2131231708, 0)
                    binding.tvEarnings.text = "****"
                    ViewStyler.hide(binding.tvEarningsConverted)
                    ViewStyler.hide(binding.tvApprox)
                }
            }
        }
    }
}
