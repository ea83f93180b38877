package app.referral.summary

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.account.settings.DeleteAccountAction
import app.ui.passcode.EnterPasscodeActions
import app.veldevio.exchange.databinding.ActivityEditUsernameBinding
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs
import app.veldevio.exchange.models.UserSurvey
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity
import app.veldevio.exchange.ui.delete_account.DeleteAccountActivity
import app.veldevio.exchange.ui.edit_username.EditUsernameActivity
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity
import buycrypto.BuyCryptoViewModel
import app.veldevio.exchange.models.Alert
import app.veldevio.exchange.models.OpenOrder
import app.veldevio.exchange.models.SlOrder
import app.veldevio.exchange.ui.create_alert.CreateAlertActivity
import orders.OpenOrderFragment
import orders.cancelOrder
import orders.closeTrade
import kotlinx.coroutines.launch

/**
 * One callback class for several screens; [kind] picks the screen, and [binding] and [target] are
 * the two values its caller passed (in the caller's order).
 *
 * As a value callback (text, pin, observed value):
 * - 3: the buy screen's default selection changed: [binding] (BuyCryptoViewModel) looks its
 *   default pair up again into [target] (the defaultPair MediatorLiveData).
 * - 14: the username input of [target] (an EditUsernameActivity) changed: the screen is marked
 *   changed, and save is offered only for a non-blank name.
 * - 15: the four-digit pin of [binding] (EnterPasscodeActivity) was entered: it is checked against
 *   the stored passcode (EnterPasscodeActions 0).
 * - 28: the text of a survey answer's action input changed: it becomes the result of the action of
 *   the selected answer of [binding] (the UserSurvey question).
 * - Confirmation sheets (true: yes): 4 cancels the stop-limit order [target] of the open-orders
 *   screen [binding]; 5 cancels the open order [binding] of the open-orders screen [target] (on
 *   its sell or buy side); 11 deletes the price alert [target] of the create-alert screen
 *   [binding].
 *
 * As an activity result (RESULT_OK only):
 * - 12: the coin list picked a pair ("coin") for [binding] (BuyCryptoActivity): it becomes the
 *   selected and shown pair.
 * - 19: the two-factor check for deleting the account of [binding] (DeleteAccountActivity)
 *   passed: the deletion starts.
 */
class SwitchCallback(val kind: Int, val binding: Any, val target: Any) : (Any?) -> Unit,
    ActivityResultCallback<ActivityResult> {
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> BuyCryptoViewModel.updateSelectedPair(binding as BuyCryptoViewModel, target as MediatorLiveData<*>)
            14 -> {
                val text = value as String
                val activity = target as EditUsernameActivity
                val b = binding as ActivityEditUsernameBinding
                activity.dirty = true
                val enabled = text.isNotBlank()
                b.footerText.isEnabled = enabled
                b.footerText.alpha = if (enabled) 1f else 0.5f
            }
            15 -> {
                val activity = binding as EnterPasscodeActivity
                activity.passcodeViewModel.passcode = value as String
                EnterPasscodeActions(activity, 0).invoke()
            }
            28 -> {
                val question = binding as UserSurvey
                question.answerList?.firstOrNull { it.isSelected }?.action?.result = value.toString()
            }
            4 -> if (value == true) {
                val viewModel = (binding as OpenOrderFragment).viewModel
                val order = target as SlOrder
                viewModel.viewModelScope.launch { viewModel.closeTrade(order.id) }
            }
            5 -> if (value == true) {
                val order = binding as OpenOrder
                val viewModel = (target as OpenOrderFragment).viewModel
                viewModel.viewModelScope.launch { viewModel.cancelOrder(order.type.equals("sell", true), order.id) }
            }
            11 -> if (value == true) {
                (binding as CreateAlertActivity).viewModel.deleteAlert(target as Alert)
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data
        when (kind) {
            12 -> {
                val activity = binding as BuyCryptoActivity
                @Suppress("DEPRECATION")
                val pair = data?.getParcelableExtra<BuyCryptoCurrencyPairs>("coin") ?: return
                activity.viewModel.selectedPairId = pair.id
                @Suppress("UNCHECKED_CAST")
                (activity.viewModel.defaultPair as MediatorLiveData<Any?>).value = pair
            }
            19 -> {
                val viewModel = (binding as DeleteAccountActivity).viewModel
                viewModel.viewModelScope.launch(block = DeleteAccountAction(viewModel))
            }
        }
    }
}
