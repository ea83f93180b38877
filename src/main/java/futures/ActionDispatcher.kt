/*
 * Packs many small screen and data actions into one callable type. Each instance holds a branch
 * number, a receiver and one argument. invoke casts the receiver and argument to the types that
 * branch expects, then runs it. Branches 0, 1, 3, 4 and 5 return a new paging source, and branch
 * 22 returns encrypted preferences. Every other branch runs for its side effects and returns Unit.
 * The private extensions at the end map the names the branches use onto the real binding views,
 * launchers and view-model members. If an id is paired with the wrong owner or ctx, invoke fails
 * at the cast with a ClassCastException when it runs, not when the instance is built.
 */
package futures

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import androidx.security.crypto.EncryptedSharedPreferences
import adapters2.BidAskAdapter
import adapters2.ReferralAdapter
import app.support.AppHelpers as AnalyticsLogger
import app.support.DialogHelper
import app.support.UiHelpers as UiUtils
import app.veldevio.exchange.databinding.ActivityLanguageBinding
import app.veldevio.exchange.databinding.ActivityTwoFactorVerificationBinding
import app.veldevio.exchange.databinding.ActivityTxnDetailsBinding
import app.veldevio.exchange.databinding.ActivityVerificationBinding
import app.veldevio.exchange.databinding.ActivityWalkThroughBinding
import app.veldevio.exchange.databinding.BottomSheetQrCodeBinding
import app.veldevio.exchange.databinding.FragmentWalletOverviewBinding
import app.veldevio.exchange.models.Announcement
import app.veldevio.exchange.models.Banner
import app.veldevio.exchange.models.ReferralQuestions
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.models.request.SurveyRequest
import app.veldevio.exchange.ui.language.LanguageActivity
import app.veldevio.exchange.ui.main.MainActivity
import app.veldevio.exchange.ui.main.home.HomeFragment
import app.veldevio.exchange.ui.no_internet.NoInternetActivity
import app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity
import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity
import app.veldevio.exchange.ui.user_survey.SurveyFormActivity
import app.veldevio.exchange.ui.verification.forgot_password.ForgotPasswordVerificationActivity
import app.veldevio.exchange.ui.verification.signup.SignupVerificationActivity
import app.veldevio.exchange.ui.verification.update_profile.ProfileVerificationActivity
import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity
import ui.AnalyticsEvent
import ui.ScreenTitle as AnalyticsScreen
import ui.DialogType
import ui.SecurePrefs
import app.history.TransactionHistoryViewModel as FilteredListViewModel
import callbacks.UiActionRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import androidx.viewbinding.internal.ActivityLauncher
import zensaren.ZensaRenHistoryViewModel as PagedListViewModel
import paging.TradePagingSource
import paging.TransactionsPagingSource
import buycrypto.MultiSheetFragment as QrCodeBottomSheet
import transactionhistory.TransactionHistoryViewModel as RecordsViewModel
import base.BaseActivity
import screens.RetryCallback
import transactionhistory.TransactionHistoryViewModel
import futures.PositionsViewModel
import app.wallet.WalletOverviewFragment
import androidx.activity.result.ActivityResult
import app.survey.submitSurvey
import app.wallet.WalletViewModel
import buycrypto.MultiSheetFragment

/**
 * Runs one of several deferred actions, selected by [id], on [owner] with [ctx] as its argument.
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    private val id: Int,
    private val owner: Any,
    val ctx: Any
) : () -> Any {
    /**
     * Nothing is cached. Each call builds a fresh result, so a paging branch returns a new source
     * every time it is invoked.
     */
    override fun invoke(): Any {
        // Any id outside 0..22, negative ones included, falls to the else branch, which treats
        // owner as the QR sheet.
        return when (id) {
            0 ->
            {
                // Paging branches return the new source as the result of invoke. All of them build
                // UiActionRunner with 6; only the third argument differs (1, 9, 7, 8, 9).
                TradePagingSource(
                    (owner as PositionsViewModel).repository,
                    UiActionRunner(ctx as Map<String, String>, 6),
                    1
                )
            }

            1 ->
            {
                TransactionsPagingSource(
                    (owner as deposit.TxnHistoryViewModel).service,
                    UiActionRunner(ctx as Map<String, String>, 6),
                    9
                )
            }

            // Copies the address shown on the transaction details screen to the clipboard. It
            // confirms with a success snackbar in the screen's language and logs a copy event with
            // an empty parameter.
            2 ->
            {
                val binding = owner as ActivityTxnDetailsBinding
                val view = binding.textAddress
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // The text is read from the view itself, so the clipboard receives exactly what
                // the screen shows.
                val text = UiUtils.textOf(view)
                val activity = ctx as TxnDetailsActivity
                UiUtils.copyToClipboard(activity, text)
                val copiedAddressClipboard = activity.localization.copiedAddressClipboard
                UiUtils.showSnackbar(
                    root = binding.root,
                    message = copiedAddressClipboard,
                    type = ToastType.Success
                )
                // The event is logged after the snackbar, once the copy has been made.
                AnalyticsLogger.logEvent(AnalyticsEvent.CopyAddress.value, "")
                Unit
            }

            3 ->
            {
                TransactionsPagingSource(
                    (owner as PagedListViewModel).repository,
                    UiActionRunner(ctx as Map<String, String>, 6),
                    7
                )
            }

            4 ->
            {
                TransactionsPagingSource(
                    (owner as FilteredListViewModel).repository,
                    UiActionRunner(ctx as Map<String, String>, 6),
                    8
                )
            }

            5 ->
            {
                TransactionsPagingSource(
                    (owner as RecordsViewModel).repository,
                    UiActionRunner(ctx as Map<String, String>, 6),
                    9
                )
            }

            6 ->
            {
                val activity = owner as LanguageActivity
                // When toggling is disabled the tap does nothing. Otherwise toggleOn flips and the
                // icon is set for the new state, which keeps the flag and the image in step.
                if (activity.toggleEnabled) {
                    val toggleOn = activity.toggleOn
                    val icon = (ctx as ActivityLanguageBinding).imageToggle
                    if (toggleOn) {
                        activity.toggleOn = false
                        icon.setImageResource(2131231181)
                    } else {
                        activity.toggleOn = true
                        icon.setImageResource(2131231182)
                    }
                }
                Unit
            }

            7 ->
            {
                // Only the length is checked: exactly six characters are passed to the code view,
                // so 12345 or 1234567 is ignored, while any six characters go through.
                val code = UiUtils.pasteFromClipboard(owner as TwoFactorVerificationActivity)
                if (code.isNotEmpty() && code.length == 6) {
                    (ctx as ActivityTwoFactorVerificationBinding).otpView.setOtp(code)
                }
                Unit
            }

            // Shows an error dialog over the owner activity with a localized title, a
            // too-many-requests message and a try-again button.
            8 ->
            {
                val localization = ctx as VeldevioLocalization
                val ohSnap = localization.ohSnap
                val tooManyRequest = localization.tooManyRequest
                val tryAgain = localization.tryAgain
                DialogHelper.showDialog(owner as Activity, ohSnap, tooManyRequest, tryAgain, DialogType.Error)
                Unit
            }

            9 ->
            {
                val viewModel = (owner as SurveyFormActivity).viewModel
                val request = ctx as SurveyRequest
                // The submit runs in the view model's scope, so it outlives this call and is
                // cancelled when that view model is cleared. invoke returns Unit at once without
                // waiting for the result.
                viewModel.viewModelScope.launch {
                    viewModel.submitSurvey(request)
                }
                Unit
            }

            10 ->
            {
                // owner is a shared mutable reference cell, so its value is read at call time and
                // a later assignment is seen here. The adapter's selection callback fires only
                // when the cell is non-null.
                val payload = (owner as Ref.ObjectRef<String?>).element
                if (payload != null) {
                    (ctx as BidAskAdapter).onItemSelected.invoke(payload)
                }
                Unit
            }

            // Works like an accordion: the tapped question flips, and every other item is
            // collapsed. At most one question is open afterwards. For example, tapping the open
            // question closes it and leaves all of them closed.
            11 ->
            {
                val question = owner as ReferralQuestions
                question.expanded = !question.expanded
                val adapter = ctx as ReferralAdapter
                for (questions in adapter.items as List<ReferralQuestions>) {
                    // The comparison uses equals, so an item equal to the tapped one but held as
                    // another instance keeps the flipped value.
                    if (questions != question) {
                        questions.expanded = false
                    }
                }
                // The whole list is redrawn because several rows may change at once.
                adapter.notifyDataSetChanged()
                Unit
            }

            // Logs the banner event with its id and opens the banner link in a web view on the
            // host activity under a fixed title. It then logs the screen as the banner screen
            // value, a comma and the id, so id 7 gives the value followed by ,7.
            12 ->
            {
                val value = AnalyticsEvent.Banner.value
                val banner = owner as Banner
                AnalyticsLogger.logEvent(value, banner.id.toString())
                val activity = (ctx as HomeFragment).requireActivity()
                UiUtils.openWebView(activity, "Brightex", banner.link)
                AnalyticsLogger.logScreen(AnalyticsScreen.Banner.value + "," + banner.id)
                Unit
            }

            // Same flow as the banner branch, but the web view title comes from the announcement.
            13 ->
            {
                val event = AnalyticsEvent.Announcement
                val value = event.value
                val announcement = owner as Announcement
                AnalyticsLogger.logEvent(value, announcement.id.toString())
                UiUtils.openWebView((ctx as HomeFragment).requireActivity(), announcement.title, announcement.url)
                AnalyticsLogger.logScreen(AnalyticsScreen.Announcement.value + "," + announcement.id)
                Unit
            }

            // Same six-character paste rule as the two-factor branch. This branch logs nothing.
            14 ->
            {
                val code = UiUtils.pasteFromClipboard(owner as ForgotPasswordVerificationActivity)
                if (code.isNotEmpty() && code.length == 6) {
                    (ctx as ActivityVerificationBinding).otpView.setOtp(code)
                }
                Unit
            }

            15 ->
            {
                val code = UiUtils.pasteFromClipboard(owner as SignupVerificationActivity)
                if (code.isNotEmpty() && code.length == 6) {
                    (ctx as ActivityVerificationBinding).otpView.setOtp(code)
                }
                // The paste event is logged whether or not the clipboard held six characters.
                AnalyticsLogger.logEvent(AnalyticsEvent.Paste.value, "")
                Unit
            }

            // Opens the no-internet screen with empty extras through the activity's own launcher.
            // ctx is the retry action, wrapped with mode 0.
            16 ->
            {
                val activity = owner as BaseActivity<*>
                val launcher = activity.launcher
                val bundle = Bundle()
                val intent = Intent(activity, NoInternetActivity::class.java).putExtras(bundle)
                launcher.launch(intent, RetryCallback(ctx as () -> Unit, 0))
                Unit
            }

            // Same as the activity branch, but from a fragment through its host activity's
            // launcher, with mode 1. requireActivity throws if the fragment is not attached.
            17 ->
            {
                val fragment = owner as androidx.fragment.app.Fragment
                val launcher = fragment.t0 as ActivityLauncher<Intent, ActivityResult>
                val activity = fragment.requireActivity()
                val bundle = Bundle()
                val intent = Intent(activity, NoInternetActivity::class.java).putExtras(bundle)
                launcher.launch(intent, RetryCallback(ctx as () -> Unit, 1))
                Unit
            }

            18 ->
            {
                val code = UiUtils.pasteFromClipboard(owner as ProfileVerificationActivity)
                if (code.isNotEmpty() && code.length == 6) {
                    (ctx as ActivityVerificationBinding).otpView.setOtp(code)
                }
                // Logged even when nothing was filled, as in the signup branch.
                AnalyticsLogger.logEvent(AnalyticsEvent.Paste.value, "")
                Unit
            }

            // Moves the walkthrough forward one page. Pages up to 4 are reached by paging. From
            // page 4, next is 5, so the walkthrough is marked completed, the main screen starts,
            // and finishAffinity closes the walkthrough and the activities below it so back does
            // not return here.
            19 ->
            {
                val pager = (owner as ActivityWalkThroughBinding).viewPager
                val next = pager.currentItem + 1
                if (next <= 4) {
                    pager.setCurrentItem(next, true)
                } else {
                    val activity = ctx as WalkThroughActivity
                    // Completion is stored before the main screen starts, so a later launch can
                    // skip the walkthrough.
                    activity.viewModel.repository.setWalkThroughCompleted()
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finishAffinity()
                }
                Unit
            }

            // Loads the ctx string into the web view as a URL.
            20 ->
            {
                (owner as WebView).loadUrl(ctx as String)
                Unit
            }

            21 ->
            {
                val binding = owner as FragmentWalletOverviewBinding
                val view = binding.textTotalBalance
                val fragment = ctx as WalletOverviewFragment
                // The total and its value take the total balance pair's two parts before refresh() runs.
                view.text = fragment.viewModel.balanceText
                // A missing pair leaves the value text null, which a TextView shows as empty.
                val balance = fragment.viewModel.totalBalance.value?.second
                binding.textBalance.text = balance
                fragment.viewModel.refresh()
                Unit
            }

            // Builds encrypted preferences in the named file under the master key from ctx. Keys
            // use AES256-SIV, which is deterministic, so the same key name always maps to the same
            // stored name and lookups work. Values use AES256-GCM. Each call creates a new
            // preferences object.
            22 ->
            {
                val masterKey = (ctx as SecurePrefs).masterKey
                EncryptedSharedPreferences.create(
                    owner as Context,
                    "brightex_prefs",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            }

            else ->
            {
                (owner as QrCodeBottomSheet).onShare.invoke((ctx as BottomSheetQrCodeBinding).qrContainer)
                // Hands the QR card view to the sheet's share callback.
                Unit
            }
        }
    }
}

// The verification screens' code field under the names the paste branches use.
private val ActivityVerificationBinding.otpView get() = pinView
/**
 * Fills the six-digit pin view with the pasted code.
 */
private fun app.veldevio.exchange.utils.SixDigitPinView.setOtp(code: String) = fillPin(code)
// The two-factor screen's code view, filled when it is a pin view.
private fun android.view.View.setOtp(code: String) { (this as? app.veldevio.exchange.utils.SixDigitPinView)?.fillPin(code) }
/**
 * The address text view on the transaction details screen.
 */
private val ActivityTxnDetailsBinding.textAddress get() = tvAddress
// The language screen's toggle image.
private val ActivityLanguageBinding.imageToggle get() = imageView1

// The host screen's launcher, for fragments (a launcher must be registered before the screen starts).
private val androidx.fragment.app.Fragment.t0: ActivityLauncher<Intent, ActivityResult>
    get() = (requireActivity() as BaseActivity<*>).activityLauncher
/**
 * The activity's own launcher, used by the no-internet branch for activities.
 */
private val BaseActivity<*>.launcher get() = activityLauncher
// The wallet overview's total balance views and values under the names the refresh branch uses.
private val FragmentWalletOverviewBinding.textTotalBalance get() = assetAmountText
/**
 * Receives the second part of the total balance pair.
 */
private val FragmentWalletOverviewBinding.textBalance get() = assetValueText
/**
 * The first part of the pair, or null while the LiveData holds no value.
 */
private val WalletViewModel.balanceText: String? get() = totalBalance.value?.first
/**
 * Starts a wallet reload through the view model.
 */
private fun WalletViewModel.refresh() = refreshWallet()
// The QR sheet (MultiSheetFragment's QR mode): its share callback and the card that holds the code.
@Suppress("UNCHECKED_CAST")
private val MultiSheetFragment.onShare get() = viewModelProvider as (Any?) -> Unit
/**
 * The layout passed to the share callback.
 */
private val BottomSheetQrCodeBinding.qrContainer get() = constraintLayout1
