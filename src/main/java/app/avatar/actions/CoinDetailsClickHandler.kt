/*
 * Runs one coin details screen action per invoke, picked by the integer code given at
 * construction. Codes 0, 1 and any code not listed (else) log an analytics event and pass a
 * follow-up handler (code 2, 3 or 4) to activity.actionRequiresPasscode. Withdraw (2) and deposit
 * (5) first check verification steps and show a dialog listing the missing ones. Deposit is
 * reached through code 3 only when the Deposit permission is held. Code 7 returns the progress
 * container view, and every other code returns Unit.
 */
package app.avatar.actions

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.internal.ActivityLauncher
import ui.AnalyticsEvent
import ui.TransferTarget
import ui.VerificationStep
import analytics.AnalyticsTracker
import app.support.DialogHelper
import app.support.PermissionUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.ActivityCoinDetailsBinding
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.models.PermissionType
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.coin_details.CoinDetailsActivity
import app.veldevio.exchange.ui.deposit.DepositActivity
import app.veldevio.exchange.ui.search.SearchActivity
import app.veldevio.exchange.ui.withdraw.WithdrawActivity
import kotlinx.coroutines.launch

/**
 * Each instance holds a single action code, so every button or event gets its own handler object.
 */
class CoinDetailsClickHandler(
    val activity: CoinDetailsActivity,
    val action: Int
) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                activity.actionRequiresPasscode(CoinDetailsClickHandler(activity, 2))
                // The event is logged in this call, not by the follow-up handler that runs behind
                // the passcode gate.
                AnalyticsTracker.logEvent(AnalyticsEvent.WITHDRAW.value, "")
            }
            1 -> {
                activity.actionRequiresPasscode(CoinDetailsClickHandler(activity, 3))
                AnalyticsTracker.logEvent(AnalyticsEvent.DEPOSIT.value, "")
            }
            2 -> {
                val localization = activity.localization
                // Withdraw requires four steps, including TwoFA; deposit (code 5) checks the same
                // set without TwoFA.
                val missingSteps = PermissionUtils.missingVerifications(
                    arrayOf(
                        VerificationStep.Email,
                        VerificationStep.Kyc,
                        VerificationStep.TwoFA,
                        VerificationStep.userSurvey
                    )
                )
                // An empty list means every required step is done, so the screen opens; otherwise
                // the dialog names what is missing.
                if (missingSteps.isEmpty()) {
                    val intent = Intent(activity, WithdrawActivity::class.java)
                    intent.putExtra("currency", activity.spotBalance?.currency)
                    intent.putExtra("account_type", TransferTarget.SEND_TO_CRYPTO)
                    // A negative request code means Android delivers no result to onActivityResult
                    // for this launch.
                    activity.startActivityForResult(intent, -1, null)
                } else {
                    DialogHelper.showVerificationRequired(activity, localization, missingSteps)
                }
            }
            3 -> {
                val viewModel = activity.viewModel
                val type = PermissionType.Deposit
                val openDeposit = CoinDetailsClickHandler(activity, 5)
                // Without the permission, a toast is posted only when the localization has loaded;
                // otherwise nothing visible happens.
                if (PermissionUtils.hasPermission(type)) {
                    openDeposit.invoke()
                } else {
                    val localization =
                        viewModel.pairsRepository.localeState.value as VeldevioLocalization?
                    if (localization != null) {
                        viewModel.toastMutable.value = ToastMsg(localization.notHavePermission)
                    }
                }
            }
            4 -> {
                val intent = Intent(activity, SearchActivity::class.java)
                // The search screen gets the coin currency as its query, or a null extra when
                // there is no spot balance.
                intent.putExtra("query", activity.spotBalance?.currency)
                activity.startActivityForResult(intent, -1, null)
            }
            5 -> {
                val localization = activity.localization
                val missingSteps = PermissionUtils.missingVerifications(
                    arrayOf(
                        VerificationStep.Email,
                        VerificationStep.Kyc,
                        VerificationStep.userSurvey
                    )
                )
                if (missingSteps.isEmpty()) {
                    val intent = Intent(activity, DepositActivity::class.java)
                    // only a coin that matches the balance currency exactly once is passed on
                    activity.pendingItems.singleOrNull { it.coin == activity.spotBalance?.currency }
                        ?.let { intent.putExtra("coin", it) }
                    // The deposit screen opens even when no single coin matched; in that case the
                    // coin extra is simply absent.
                    activity.startActivityForResult(intent, -1, null)
                } else {
                    DialogHelper.showVerificationRequired(activity, localization, missingSteps)
                }
            }
            // Does nothing when spotBalance is null; otherwise it shows the loader and runs the
            // load in viewModelScope, so clearing the view model cancels it.
            6 -> activity.spotBalance?.let {
                ViewStyler.show(activity.progressContainer)
                val viewModel = activity.viewModel
                val currency = it.currency
                viewModel.viewModelScope.launch {
                    viewModel.loadWalletTransactions(currency)
                }
            }
            // The only branch with a real return value; it binds the progress layout inside the
            // screen root and hands back its container view.
            7 -> return VeldevioProgressBinding.bind(
                (activity.binding as ActivityCoinDetailsBinding).root
            ).progressContainer
            8 -> {
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the default behaviour.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // Any other code opens the search screen (code 4) behind the passcode gate and
                // logs the More event.
                activity.actionRequiresPasscode(CoinDetailsClickHandler(activity, 4))
                AnalyticsTracker.logEvent(AnalyticsEvent.More.value, "")
            }
        }
        return Unit
    }
}
