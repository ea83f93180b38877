/*
 * Bundles many small screen actions into one zero-argument function: the constructor's kind picks
 * the branch, and target is cast to the type that branch expects. Most branches act only for their
 * side effect and return Unit. Kinds 6, 10, 13, 17, 18, 21 and 26 instead return a value: the map
 * itself, a field, a progress container view, or a new paged source. A kind paired with the wrong
 * target type fails with ClassCastException only when invoked, not when constructed.
 */
package callbacks

import adapters.BuyCryptoOrderHistoryFragment
import ui.AnalyticsEvent
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.veldevio.exchange.databinding.ActivityCaptchaBinding
import app.veldevio.exchange.databinding.ActivityConvertBinding
import app.veldevio.exchange.databinding.ActivityCreateAlertBinding
import app.veldevio.exchange.databinding.ActivityEnterPasscodeBinding
import app.veldevio.exchange.databinding.ActivityThemeSettingsBinding
import app.veldevio.exchange.databinding.ActivityTwoFactorAuthBinding
import app.veldevio.exchange.databinding.ActivityTwoFactorVerificationBinding
import app.veldevio.exchange.databinding.ActivityWalkThroughBinding
import app.veldevio.exchange.databinding.ActivityWithdrawBinding
import app.veldevio.exchange.databinding.BottomSheetFutureQuizBinding
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.ui.buycrypto.buycryptofaq.BuyCryptoFAQActivity
import app.veldevio.exchange.ui.captcha.CaptchaActivity
import app.veldevio.exchange.ui.future.history.FutureOrderHistory
import app.veldevio.exchange.ui.main.MainActivity
import app.veldevio.exchange.ui.main.market.search.PairsDetailsActivity
import app.veldevio.exchange.ui.main.spot.SpotPairInfoFragment
import app.veldevio.exchange.ui.multi_referral.referralFAQ.ReferralFAQActivity
import app.veldevio.exchange.ui.notification_setting.NotificationSettingActivity
import app.veldevio.exchange.ui.orders.MyOrdersActivity
import app.veldevio.exchange.ui.remote_configuration.RemoteConfigActivity
import app.veldevio.exchange.ui.security_settings.biometric.BiometricActivity
import app.veldevio.exchange.ui.theme_settings.ThemeSettingsActivity
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity
import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity
import captcha.CaptchaJsBridge
import captcha.AppWebViewClient
import captcha.GeetestViewModel
import derivatives.PositionModeSheet
import android.app.Dialog
import futures.FutureTradeHistoryFragment
import kotlin.jvm.internal.Ref
import androidx.lifecycle.ViewModelProvider
import loginhistory.LoginHistoryViewModel as LoginHistoryModel
import paging.PagedSource
import app.referral.ObserverDispatcher
import app.support.AppHelpers
import app.support.UiUtils
import app.support.ViewStyler
import walkthrough.WalkThroughViewModel
import zendesk.classic.messaging.MessagingActivity

// Runs one of several small UI actions on the target, selected by kind.
class UiActionRunner(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Kinds 0, 1, 2, 3, 9, 15 and 23 go through the activity's OnBackPressedDispatcher, so any
        // registered back callbacks run before the default back handling.
        0 -> {
            (target as ReferralFAQActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }
        1 -> {
            (target as NotificationSettingActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }
        2 -> {
            (target as MyOrdersActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }
        3 -> {
            (target as BuyCryptoFAQActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }
        4 -> {
            // Sets up the captcha WebView before any content is observed: JavaScript on, a wide
            // viewport with overview mode so the page fits the view's width, and a transparent
            // background.
            val activity = target as CaptchaActivity
            val webView = (activity.binding as ActivityCaptchaBinding).webView
            webView.settings.javaScriptEnabled = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            webView.setBackgroundColor(0)
            // A WebView exposes an added interface to scripts only from the next page load, so the
            // bridge is registered as "observer" before the HTML is observed.
            webView.addJavascriptInterface(CaptchaJsBridge(activity), "observer")
            webView.webViewClient = AppWebViewClient(webView, 0)
            val captchaResult = activity.viewModel.captchaHtml
            val dispatcher = ObserverDispatcher(activity, 10)
            // Observing with the activity as owner ties delivery to its lifecycle; kind 3 makes
            // ObserverAdapter cast the callback to ObserverDispatcher.
            captchaResult.observe(activity, ObserverAdapter(3, dispatcher))
            Unit
        }
        5 -> {
            // Resets the convert form: clears the typed amount, shows 0.00 in the action text, and
            // logs the cancel click with an empty second argument.
            val binding = target as ActivityConvertBinding
            binding.inputAmount.setText("")
            binding.textAction.text = "0.00"
            AppHelpers.logClickEvent(AnalyticsEvent.ConvertCancel.value, "")
            Unit
        }
        // Returns the target itself once the cast confirms it is a Map; any other type throws.
        6 -> target as Map<*, *>
        7 -> {
            UiUtils.openStoreListing(target as RemoteConfigActivity)
            Unit
        }
        // Jumps the list to position 0 with offset 0, without animation. The layout manager has to
        // be a LinearLayoutManager, and a null one fails the cast.
        8 -> {
            (target as ActivityCreateAlertBinding)
                .m.layoutManager.run { (this as LinearLayoutManager).scrollToPositionWithOffset(0, 0) }
            Unit
        }
        9 -> {
            (target as BiometricActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }
        10 -> (target as MessagingActivity).h1
        11 -> {
            ViewStyler.hide((target as ActivityEnterPasscodeBinding).passcodeHintText)
            Unit
        }
        12 -> {
            // Dismisses the sheet first and then records false in the view model's sheetVisible,
            // so observers of that value see it closed.
            val sheet = target as PositionModeSheet
            sheet.dismiss()
            sheet.viewModel.sheetVisible.value = false
            Unit
        }
        // Binds the shared progress layout found inside the theme screen's root and returns its
        // container. bind only looks up views that already exist, and it throws if they are
        // missing from that root.
        13 -> VeldevioProgressBinding.bind(
            ((target as ThemeSettingsActivity).binding as ActivityThemeSettingsBinding).rootView
        ).progressContainer
        14 -> {
            val binding = target as BottomSheetFutureQuizBinding
            // Goes back one page with a smooth scroll, for example from page 3 to page 2.
            binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
            Unit
        }
        15 -> {
            (target as TransactionHistoryActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }
        16 -> {
            (target as FutureOrderHistory).finish()
            Unit
        }
        17 -> VeldevioProgressBinding.bind((target as FutureTradeHistoryFragment).binding.rootView).progressContainer
        18 -> VeldevioProgressBinding.bind((target as BuyCryptoOrderHistoryFragment).binding.rootView).progressContainer
        19 -> {
            ViewStyler.hide((target as ActivityTwoFactorAuthBinding).layoutToHide)
            Unit
        }
        20 -> {
            ViewStyler.hide((target as ActivityTwoFactorVerificationBinding).viewToHide)
            Unit
        }
        // Creates a new PagedSource over the view model's repository on every call instead of
        // reusing an earlier one.
        21 -> PagedSource((target as LoginHistoryModel).repository)
        22 -> {
            (target as PositionModeSheet).dismiss()
            Unit
        }
        23 -> {
            (target as PairsDetailsActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }
        24 -> {
            // The view model comes from a provider scoped to this activity, so an existing
            // instance is reused. Clearing the first-login flag happens before MainActivity is
            // opened.
            val activity = target as WalkThroughActivity
            ViewModelProvider(activity)[WalkThroughViewModel::class.java].preferences.clearFirstLogin()
            // A request code of -1 means no result is delivered back, so this behaves like a plain
            // start.
            activity.startActivityForResult(Intent(activity, MainActivity::class.java), -1, null)
            // finishAffinity also closes the activities below this one in the task, so pressing
            // back from MainActivity cannot return to the walkthrough.
            activity.finishAffinity()
            Unit
        }
        25 -> {
            val vp = (target as ActivityWalkThroughBinding).viewPager
            // The guard makes page 0 a no-op; from page 2 the pager moves to page 1.
            if (vp.currentItem > 0) {
                val previous = vp.currentItem - 1
                // ViewPager's public form of the two steps: clear the pending populate, then
                // move to the page with a smooth scroll.
                vp.setCurrentItem(previous, true)
            }
            Unit
        }
        26 -> VeldevioProgressBinding.bind((target as SpotPairInfoFragment).binding.root).progressContainer
        27 -> {
            val binding = target as ActivityWithdrawBinding
            // Each of the two labels gets its own color resource.
            ViewStyler.setTextColorResource(binding.textLabelAmount, 2131100556)
            ViewStyler.setTextColorResource(binding.textLabelReceive, 2131100746)
            Unit
        }
        else -> {
            ((target as Ref.ObjectRef<*>).element as Dialog?)?.dismiss()
            Unit
        }
    }
}
