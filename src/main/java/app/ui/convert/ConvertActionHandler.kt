/*
 * Runs one action of the convert screen, chosen by an integer kind that is fixed when the instance
 * is built. Several kinds chain into others. Kinds 4, 5, 6 and 8 hand a second handler to
 * runIfLoggedIn, so here kinds 11, 9, 12 and 10 are reached only through that call. Kind 10 in
 * turn runs kind 14, which falls to the else branch. Coin-list results come back through
 * ConvertResultHandler, with 0 for the from side and 1 for the to side. invoke returns Unit for
 * every kind except 13, which returns a view.
 */
package app.ui.convert

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.support.AppHelpers as AnalyticsLogger
import app.support.DialogHelper
import app.support.PermissionUtils
import app.support.UiUtils
import app.veldevio.exchange.databinding.ActivityConvertBinding
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.models.PermissionType
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.ui.convert.ConvertActivity
import app.veldevio.exchange.ui.convert.ConvertCoinListActivity
import app.veldevio.exchange.ui.convertHistory.ConvertHistoryActivity
import app.veldevio.exchange.ui.deposit.DepositActivity
import ui.AnalyticsEvent
import ui.VerificationStep
import kotlinx.coroutines.launch
import intents.IntentConfigurator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Any kind outside 0 to 13 takes the else branch, the deposit path.
 */
class ConvertActionHandler(val activity: ConvertActivity, val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                val intent = Intent(activity, ConvertHistoryActivity::class.java)
                IntentConfigurator(8).invoke(intent)
                // A negative request code makes this behave like a plain start, so no result comes
                // back.
                activity.startActivityForResult(intent, -1, null)
            }
            2 -> {
                // The picker opens unless the from currency is exactly "USDT", compared
                // case-sensitively. A null fromBalance yields a null currency, which is not equal,
                // so the picker still opens.
                if (!activity.fromBalance?.currency.equals("USDT", false)) {
                    // activityLauncher must be set before this runs, or !! throws.
                    activity.activityLauncher!!.launch(
                        Intent(activity, ConvertCoinListActivity::class.java).putExtras(
                            Bundle()
                        ),
                        (ConvertResultHandler(activity, 0) as ActivityResultCallback<ActivityResult>)
                    )
                }
            }
            3 -> {
                if (!activity.toBalance?.currency.equals("USDT", false)) {
                    activity.activityLauncher!!.launch(
                        Intent(activity, ConvertCoinListActivity::class.java).putExtras(
                            Bundle()
                        ),
                        (ConvertResultHandler(activity, 1) as ActivityResultCallback<ActivityResult>)
                    )
                }
            }
            4 -> {
                UiUtils.hideKeyboard(activity)
                // Without canConvert neither the login check nor the quote request happens.
                if (activity.canConvert) {
                    activity.runIfLoggedIn(ConvertActionHandler(activity, 11))
                }
            }
            5 -> {
                UiUtils.hideKeyboard(activity)
                activity.runIfLoggedIn(ConvertActionHandler(activity, 9))
            }
            6 -> activity.runIfLoggedIn(ConvertActionHandler(activity, 12))
            7 -> {
                val viewModel = activity.viewModel
                // The refresh runs in viewModelScope, so it is cancelled if the view model is
                // cleared.
                viewModel.viewModelScope.launch { viewModel.refreshBalances() }
            }
            8 -> activity.runIfLoggedIn(ConvertActionHandler(activity, 10))
            9 -> {
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch { viewModel.requestQuote() }
            }
            10 -> {
                AnalyticsLogger.logEvent(AnalyticsEvent.AddBalance.value, "")
                val viewModel = activity.viewModel
                val type = PermissionType.Deposit
                val depositAction = ConvertActionHandler(activity, 14)
                // With deposit permission the deposit flow runs at once. Without it a toast is
                // posted only if localization has loaded; otherwise the click shows nothing.
                if (PermissionUtils.hasPermission(type)) {
                    depositAction.invoke()
                } else {
                    val localization = viewModel.userState.localization.value
                    if (localization != null) {
                        viewModel.toastMessage.value = ToastMsg(localization.notHavePermission)
                    }
                }
            }
            11 -> {
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch { viewModel.requestQuote() }
            }
            12 -> {
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch { viewModel.confirmConvert() }
            }
            // Progress view of the progress layout included in the screen.
            13 -> return VeldevioProgressBinding.bind(activity.binding.root).progressContainer
            else -> {
                val localization = activity.localization
                val missingSteps = PermissionUtils.missingVerifications(
                    arrayOf(VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey)
                )
                // Deposit opens only when none of email, KYC or user survey is missing; otherwise
                // the dialog lists the missing steps.
                if (missingSteps.isEmpty()) {
                    val intent = Intent(activity, DepositActivity::class.java)
                    // Preselect the coin only when exactly one matches the base currency.
                    val coin = activity.coins.singleOrNull { it.coin == activity.viewModel.baseCurrency }
                    if (coin != null) {
                        // With no single matching coin, the deposit screen starts without a "coin"
                        // extra.
                        intent.putExtra("coin", coin as android.os.Parcelable)
                    }
                    activity.startActivityForResult(intent, -1, null)
                } else {
                    DialogHelper.showVerificationDialog(activity, localization, missingSteps)
                }
            }
        }
        return Unit
    }
}
