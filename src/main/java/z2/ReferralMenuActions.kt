/*
 * Handles the referral screen's menu actions, with kind picking the action. Kind 0 opens a sheet
 * with the short link and current localization, wired to ReferralUiUpdater kind 2, which saves a
 * view as an image. Kinds 1, 2 and 5 start other activities, 3 returns the progress container, 4
 * performs back navigation, and any other kind opens a "Share" sheet. The activity's referral and
 * localization must already be set by ReferralUiUpdater for kind 0 to show real data.
 */
package z2

import buycrypto.MultiSheetFragment
import android.content.Intent
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity
import app.veldevio.exchange.ui.multi_referral.referralFAQ.ReferralFAQActivity
import app.veldevio.exchange.ui.multi_referral.solnoRen.SolnoRenActivity
import app.veldevio.exchange.ui.multi_referral.zaltaRix.ZaltaRixActivity
import kotlin.jvm.internal.Ref
import signup.UiCallback
import withdraw.WithdrawFunction1

class ReferralMenuActions(val kind: Int, val activity: ReferralActivity) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // The short link is read with a safe call, so before any referral has loaded the sheet
            // receives null.
            MultiSheetFragment(
                activity.referral?.shortLink,
                activity.localization,
                ReferralUiUpdater(2, activity),
                3
            )
                    .show(activity.supportFragmentManager, "Scan QR Code")
        }
        1 -> {
            // Each started intent is passed through WithdrawFunction1(5) before it is launched.
            val options = WithdrawFunction1(5)
            val intent = Intent(activity, SolnoRenActivity::class.java)
            options.invoke(intent)
            // A negative request code means Android delivers no result back to this activity, so
            // this acts like a plain start.
            activity.startActivityForResult(intent, -1, null)
        }
        2 -> {
            val options = WithdrawFunction1(5)
            val intent =
                    Intent(activity, ZaltaRixActivity::class.java)
            options.invoke(intent)
            activity.startActivityForResult(intent, -1, null)
        }
        // This branch has no side effect; it binds the progress layout onto the root view and
        // returns its container view.
        3 -> VeldevioProgressBinding.bind(
            activity.binding.root
        )
                .progressContainer
        4 -> activity.onBackPressedDispatcher.onBackPressed()
        5 -> {
            val options = WithdrawFunction1(5)
            val intent =
                    Intent(activity, ReferralFAQActivity::class.java)
            options.invoke(intent)
            activity.startActivityForResult(intent, -1, null)
        }
        else -> {
            // The ACTION_VIEW intent is held in a Ref.ObjectRef and given, with the activity, to
            // UiCallback kind 11, which the share sheet receives.
            lateinit var intent: Ref.ObjectRef<Intent>
            intent = Ref.ObjectRef()
            intent.element = Intent(Intent.ACTION_VIEW)
            MultiSheetFragment(
                UiCallback(
                    11,
                    intent, activity
                )
            )
                    .show(
                        activity.supportFragmentManager,
                        "Share"
                    )
        }
    }
}
