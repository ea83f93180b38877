/*
 * Packs many screen callbacks into one function object. The constructor stores an integer
 * selector, a receiver and an argument, and invoke casts both to the types the chosen branch needs
 * and runs it. Some branches write a filter map into a screen's observable value, and some build a
 * paging source whose query parameters come from wrapping that map in UiActionRunner with selector
 * 6. Others open an options sheet, launch an activity for a result, or start a coroutine in a view
 * model's scope. Side-effect branches return Unit and paging branches return the new source, so
 * the caller must know which kind it built. The private extensions at the end give the
 * reset-password, passcode and delete-account branches readable names for the screens' fields.
 */
package app.referral

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.referral.summary.SwitchCallback
import ui.AnalyticsEvent
import ui.StatusType
import norriNex.ConvertHistoryViewModel
import app.pelriren.FetchSubOrdersAction
import app.account.settings.DeleteAccountAction
import app.devices.RemoveDeviceAction
import callbacks.UiActionRunner
import derivatives.FutureLeverageSheet
import orderdetails.FetchOrderTrades
import orderhistory.OrderHistoryFragment
import orderhistory.OrderHistoryViewModel
import app.paging.AllOpenPositionsPagingSource
import paging.ExchangePagingSource
import app.paging.PositionsPagingSource
import futures.FuturePositionsViewModel
import futures.OrderFiltersViewModel
import elteRex.QrLoginSubmitter as AuthenticateQrLogin
import app.quiz.ui.DerivativeQuizBottomSheet
import app.quiz.ui.submitDerivativeQuizCoroutine
import notification.NotificationViewModel
import app.selrorio.SelroRioFragment
import app.selrorio.SelroRioViewModel
import resetpassword.ui.ResetPasswordAction
import com.journeyapps.barcodescanner.BarcodeResult
import buycrypto.MultiSheetFragment as OptionsBottomSheet
import app.spot.FilterCallback
import app.orders.tabs.TabChangeHandler
import app.summary.SelectionCallback
import app.referral.summary.ReferralPagingSource
import app.referral.summary.SummaryViewModel
import app.tradehistory.DepositLoadViewModel
import app.tradehistory.TradeHistoryFragment
import app.support.UiUtils as ActivityUtils
import app.support.AppHelpers as Analytics
import app.support.DialogHelper as DialogUtils
import app.support.UiUtils
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityBuyCryptoBinding
import app.veldevio.exchange.databinding.ActivityCreateAlertBinding
import app.veldevio.exchange.databinding.ActivityCreatePasscodeBinding
import app.veldevio.exchange.databinding.ActivityDeleteAccountBinding
import app.veldevio.exchange.databinding.ActivityResetPasswordBinding
import app.veldevio.exchange.databinding.ActivitySelectCountryBinding
import app.veldevio.exchange.databinding.BottomSheetFutureLeverageBinding
import app.veldevio.exchange.databinding.BottomSheetFutureQuizBinding
import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding
import app.veldevio.exchange.databinding.FragmentOrderHistoryBinding
import app.veldevio.exchange.databinding.FragmentTradeHistoryBinding
import app.veldevio.exchange.evdavan.model.ActiveDevice
import app.veldevio.exchange.models.ConvertOrder
import app.veldevio.exchange.models.OpenOrder
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity
import app.veldevio.exchange.ui.buycrypto.BuyCryptoCoinListActivity
import app.veldevio.exchange.ui.convertHistory.convertOrderDetails.ConvertOrderDetailsActivity
import app.veldevio.exchange.ui.country_list.CountryListActivity
import app.veldevio.exchange.ui.create_alert.CreateAlertActivity
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity
import app.veldevio.exchange.ui.delete_account.DeleteAccountActivity
import app.veldevio.exchange.ui.device_history.DeviceHistoryActivity
import app.veldevio.exchange.ui.future.DerivativesTradeFragment
import app.veldevio.exchange.ui.multi_referral.referralDetails.ReferralDetailsActivity
import app.veldevio.exchange.ui.multi_referral.zaltaRix.ZaltaRixActivity
import app.veldevio.exchange.ui.orders.details.OrderDetailsActivity
import app.veldevio.exchange.ui.qr_scanner.QrScanActivity
import app.veldevio.exchange.ui.reset_password.ResetPasswordActivity
import app.veldevio.exchange.ui.select_country.SelectCountryActivity
import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/** Runs one of several UI actions or paging-source factories, selected by [kind]. */
class ActionLambda(private val kind: Int, private val target: Any, private val payload: Any) : () -> Any {
    /**
     * The generic casts of payload to Map<String, String> are unchecked because of erasure: only
     * the Map part is verified at the cast, and a map holding other types fails later, when its
     * entries are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val target = this.target
        val payload = this.payload
        // A target or payload of the wrong class for the kind throws ClassCastException at the
        // first cast, before any side effect of that branch runs.
        return when (kind) {
            // Kind 0 replaces the referral details screen's whole state map with the payload, so
            // anything observing that state gets the new map.
            0 -> {
                (target as ReferralDetailsActivity).viewModel.state.value = payload as Map<String, String>
                Unit
            }
            1 -> {
                val src = target as ScreenViewModel
                // A level that has not been set yet falls back to 0, so a source built early
                // queries level 0.
                ReferralPageSource(src.repository, src.level.value ?: 0, src.preferences, UiActionRunner(payload as Map<String, String>, 6))
            }
            2 -> {
                (target as ZaltaRixActivity).viewModel.filterParams.value = payload as Map<String, String>
                Unit
            }
            3 -> {
                val src = target as SummaryViewModel
                // An unset query becomes an empty string rather than null.
                ReferralPagingSource(src.repository, src.query.value ?: "", UiActionRunner(payload as Map<String, String>, 6))
            }
            4 -> {
                // The lambda builds a fresh UiActionRunner and casts its result back to a map each
                // time it runs. The last argument differs by screen: 1 for notifications, 3 for
                // order history, 4 for SelroRio, 6 for deposits and 0 for convert history.
                ExchangePagingSource((target as NotificationViewModel).api, { UiActionRunner(payload as Map<String, String>, 6).invoke() as Map<String, String> }, 1)
            }
            5 -> {
                (target as TabChangeHandler).onSpotSelected.invoke(payload as Spot)
                Unit
            }
            6 -> {
                // Kind 6 passes isCrypto=true and the current pair id to the coin list; putString
                // accepts a null id and stores it as is.
                val bundle = Bundle().apply { putBoolean("isCrypto", true) }
                val activity = target as BuyCryptoActivity
                bundle.putString("selectedPairId", activity.viewModel.selectedPairId)
                val launcher = activity.activityLauncher
                val intent = Intent(activity, BuyCryptoCoinListActivity::class.java).putExtras(bundle)
                val binding = payload as ActivityBuyCryptoBinding
                // The !! throws if activityLauncher is still null, so this kind can only run after
                // the screen has set up its launcher. The result comes back through SwitchCallback
                // selector 12 together with the binding.
                launcher!!.launch(intent, SwitchCallback(12, activity, binding))
                Unit
            }
            7 -> {
                val viewModel = (target as OrderDetailsActivity).viewModel
                val id = (payload as OpenOrder).id
                // The trades fetch runs in viewModelScope, so it is cancelled when the view model
                // is cleared.
                viewModel.viewModelScope.launch(block = FetchOrderTrades(id, viewModel))
                Unit
            }
            8 -> {
                // Kinds 8 and 13 open the same options sheet in variant 2 with the fragment's
                // current filter. The choice returns through FilterCallback, selector 1 here and 2
                // for trade history. The sheet is shown in the child fragment manager, so it
                // belongs to the fragment.
                val f = target as OrderHistoryFragment
                val localization = f.localization
                val filter = f.filter
                val binding = payload as FragmentOrderHistoryBinding
                val callback = FilterCallback(1, f, binding)
                OptionsBottomSheet(localization, filter, callback, 2).show(f.childFragmentManager, "TradeHistoryFragment")
                Unit
            }
            9 -> {
                (target as OrderHistoryFragment).viewModel.filters.value = payload as Map<String, String>
                Unit
            }
            10 -> {
                ExchangePagingSource((target as OrderHistoryViewModel).repository, { UiActionRunner(payload as Map<String, String>, 6).invoke() as Map<String, String> }, 3)
            }
            11 -> {
                (target as SelroRioFragment).viewModel.filterParams.value = payload as Map<String, String>
                Unit
            }
            12 -> {
                ExchangePagingSource((target as SelroRioViewModel).repository, { UiActionRunner(payload as Map<String, String>, 6).invoke() as Map<String, String> }, 4)
            }
            13 -> {
                val f = target as TradeHistoryFragment
                val localization = f.localization
                val filter = f.filter
                val binding = payload as FragmentTradeHistoryBinding
                val callback = FilterCallback(2, f, binding)
                OptionsBottomSheet(localization, filter, callback, 2).show(f.childFragmentManager, "TradeHistoryFragment")
                Unit
            }
            14 -> {
                (target as TradeHistoryFragment).viewModel.filterParams.value = payload as Map<String, String>
                Unit
            }
            15 -> {
                ExchangePagingSource((target as DepositLoadViewModel).repository, { UiActionRunner(payload as Map<String, String>, 6).invoke() as Map<String, String> }, 6)
            }
            16 -> {
                ExchangePagingSource((target as ConvertHistoryViewModel).repository, { UiActionRunner(payload as Map<String, String>, 6).invoke() as Map<String, String> }, 0)
            }
            17 -> {
                val viewModel = (target as QrScanActivity).viewModel
                val result = (payload as BarcodeResult).result
                // The scanned code's raw text is submitted for QR login inside the view model's
                // scope.
                viewModel.viewModelScope.launch { AuthenticateQrLogin(result.text, viewModel).submit() }
                Unit
            }
            18 -> {
                val viewModel = (target as ConvertOrderDetailsActivity).viewModel
                // A ConvertOrder id is turned into a string before the sub-orders fetch.
                val id = (payload as ConvertOrder).id.toString()
                viewModel.viewModelScope.launch(block = FetchSubOrdersAction(id, viewModel))
                Unit
            }
            19 -> {
                val activity = target as ResetPasswordActivity
                val binding = payload as ActivityResetPasswordBinding
                // Both emptiness checks read the fields through the activity's own binding, while
                // error views are changed through the payload binding. An empty password gets the
                // localized error text, a flag and an error stroke. An empty repeated field gets a
                // flag, its error view and an error stroke, but no text is set for it here.
                if ((activity.binding as ActivityResetPasswordBinding).passwordEditText.text.isNullOrEmpty()) {
                    binding.tvPasswordError.text = activity.localization.enterPassword
                    ActivityUtils.show(binding.tvPasswordError)
                    activity.hasPasswordError = true
                    ActivityUtils.setStrokeBackground(binding.passwordEditText, R.color.color_light_transparent_10, R.color.color_ff7466, 20)
                }
                if ((activity.binding as ActivityResetPasswordBinding).confirmPasswordEditText.text.isNullOrEmpty()) {
                    activity.hasConfirmPasswordError = true
                    ActivityUtils.show(binding.tvConfirmPasswordError)
                    ActivityUtils.setStrokeBackground(binding.confirmPasswordEditText, R.color.color_light_transparent_10, R.color.color_ff7466, 20)
                }
                // The request step only runs when the repeated field passes isValidText and the
                // password passes validatePassword, so an empty or invalid form stops at the error
                // views above.
                if (UiUtils.isValidText((activity.binding as ActivityResetPasswordBinding).confirmPasswordEditText.text) && activity.viewModel.validatePassword((activity.binding as ActivityResetPasswordBinding).passwordEditText.text.toString())) {
                    val viewModel = activity.viewModel
                    // The match uses the view model's stored password and repeatPassword, not the
                    // field texts. For example, "abc1" and "abc2" give false, isFormValid becomes
                    // false and the mismatch alert is shown.
                    viewModel.passwordsMatch = viewModel.password == viewModel.repeatPassword
                    viewModel.isFormValid.value = viewModel.isPasswordValid && viewModel.passwordsMatch
                    if (viewModel.passwordsMatch) {
                        // When passwords match but the device is offline, nothing is sent and no
                        // message is shown from this branch.
                        if (activity.isOnline) {
                            activity.performAction(ResetPasswordAction(activity, 0))
                        }
                    } else {
                        // The trailing lambda is empty, so nothing runs here after the alert
                        // beyond showing it.
                        DialogUtils.showAlert(activity, activity.localization.passwordsDidnotMatch, activity.localization.enterSamePassword, activity.localization.tryAgain, StatusType.Error) {}
                    }
                }
                Unit
            }
            20 -> {
                // Kind 20 logs the alert-type event with an empty second argument before opening
                // the sheet. The sheet opens in variant 1 with the current alert type, and the
                // choice returns through SelectionCallback selector 10.
                Analytics.logEvent(AnalyticsEvent.AlertType.value, "")
                val activity = target as CreateAlertActivity
                val localization = activity.localization
                val alertType = activity.viewModel.selectedAlertType
                val binding = payload as ActivityCreateAlertBinding
                val callback = SelectionCallback(10, activity, binding)
                OptionsBottomSheet(localization, alertType, callback, 1).show(activity.supportFragmentManager, "CreateAlertActivity")
                Unit
            }
            21 -> {
                // Kind 21 only acts while the screen is confirming the passcode. It restores the
                // create heading, resets the pin view to its first field, styles it, opens the
                // keyboard on it and focuses it, so entry starts over.
                if ((target as CreatePasscodeActivity).isConfirming) {
                    val binding = payload as ActivityCreatePasscodeBinding
                    ActivityUtils.hide(binding.tvConfirmPasscode)
                    ActivityUtils.show(binding.tvCreatePasscode)
                    val fourDigitPinView = binding.pinView
                    fourDigitPinView.currentIndex = 0
                    val edtPins = fourDigitPinView.pinFields
                    ActivityUtils.setStrokeBackground(edtPins[0], R.color.color_light_transparent_10, 2131100556, 20)
                    UiUtils.showKeyboard(edtPins[0])
                    edtPins[0].requestFocus()
                }
                Unit
            }
            22 -> {
                val activity = target as DeleteAccountActivity
                val isAgreed = activity.viewModel.isAgreed
                val binding = payload as ActivityDeleteAccountBinding
                // Without the agreement box ticked, this kind only tints the box and shows the
                // agreement error; nothing is sent.
                if (!isAgreed) {
                    UiUtils.setTint(binding.cbAgree, R.color.color_ff7466)
                    ActivityUtils.show(binding.tvAgreeError)
                } else {
                    ActivityUtils.show(activity.loader)
                    // With two-factor enabled, the loader is hidden again and the verification
                    // screen opens with deletingAccount=true, reporting back through
                    // SwitchCallback selector 19. Otherwise deletion starts at once, and this
                    // branch leaves the loader shown.
                    if (activity.viewModel.repository.isTwoFactorEnabled()) {
                        ActivityUtils.hide(activity.loader)
                        val extras2 = Bundle().apply { putBoolean("deletingAccount", true) }
                        val launcher = activity.activityLauncher
                        val intent2 = Intent(activity, TwoFactorVerificationActivity::class.java).putExtras(extras2)
                        val callback = SwitchCallback(19, activity, binding)
                        launcher!!.launch(intent2, callback)
                    } else {
                        val viewModel = activity.viewModel
                        viewModel.viewModelScope.launch(block = DeleteAccountAction(viewModel))
                    }
                }
                Unit
            }
            23 -> {
                val viewModel = (target as DeviceHistoryActivity).deviceHistoryViewModel
                val id = (payload as ActiveDevice).deviceId
                val jsonObject = JsonObject()
                // The device id is sent as a JSON number under the key device_id.
                jsonObject.addProperty("device_id", Integer.valueOf(id))
                viewModel.viewModelScope.launch(block = RemoveDeviceAction(viewModel, jsonObject))
                Unit
            }
            24 -> {
                val bundle = Bundle()
                val activity = target as SelectCountryActivity
                val intent = Intent(activity, CountryListActivity::class.java).putExtras(bundle)
                // The country list gets an empty bundle plus filterByPhoneSignup=true. Its result
                // goes to CallbackDispatcher selector 20, cast to the result-callback type the
                // launcher takes.
                intent.putExtra("filterByPhoneSignup", true)
                val launcher = activity.activityLauncher
                val binding = payload as ActivitySelectCountryBinding
                launcher!!.launch(intent, app.core.dispatch.CallbackDispatcher(20, activity, binding) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
                Unit
            }
            25 -> {
                val sheet = target as FutureLeverageSheet
                // The leverage is only reported, and the sheet dismissed, when a value is chosen
                // and the confirm box is ticked. In any other case the sheet stays open and
                // nothing else happens.
                val selected = sheet.selectedLeverage?.toInt()
                if (selected != null && (payload as BottomSheetFutureLeverageBinding).cbConfirm.isChecked) {
                    sheet.onLeverageSelected.invoke(selected)
                    sheet.dismiss()
                }
                Unit
            }
            26 -> {
                val fragment = target as DerivativesTradeFragment
                // The view model receives the opposite of the fragment's flag, and the branch
                // below reads the fragment's flag again after that write. Expanding shows the
                // layout, turns the arrow up and refreshes the transform; collapsing hides it and
                // turns the arrow down.
                fragment.viewModel.isTransformExpanded.value = !fragment.isTransformExpanded
                val binding = payload as FragmentDerivativesTradeBinding
                val imgArrow = binding.tvTransform
                val layoutTransform = binding.layoutTransform
                if (fragment.isTransformExpanded) {
                    ActivityUtils.show(layoutTransform)
                    ActivityUtils.setEndDrawable(imgArrow, R.drawable.ic_arrow_up)
                    fragment.refreshTransform()
                } else {
                    ActivityUtils.hide(layoutTransform)
                    ActivityUtils.setEndDrawable(imgArrow, R.drawable.ic_arrow_down)
                }
                Unit
            }
            27 -> {
                val quizBinding = target as BottomSheetFutureQuizBinding
                val btnSubmit = quizBinding.text3
                // The submit button is disabled, dimmed to half opacity and made unclickable
                // before the answer check starts, so repeated taps cannot start a second check.
                // Nothing in this branch turns it back on.
                btnSubmit.isEnabled = false
                btnSubmit.alpha = 0.5f
                btnSubmit.isClickable = false
                val derivativeQuizBottomSheet = payload as DerivativeQuizBottomSheet
                val response = derivativeQuizBottomSheet.viewModel.selectedAnswer.value as app.veldevio.exchange.models.DerivativeQuizResponse?
                if (response != null) {
                    val list = response.questionsList
                    if (list != null) {
                        // The last question has been reached when the pager is on the final page
                        if (derivativeQuizBottomSheet.binding!!.pager.currentItem + 1 == list.size) {
                            derivativeQuizBottomSheet.viewModel.initialized = true
                        }
                    }
                }
                val viewModel = derivativeQuizBottomSheet.viewModel
                // The current answer is checked whether or not this is the last question; the quiz
                // itself is submitted once the last one passes (QuizStateObserver index 5).
                viewModel.viewModelScope.launch { submitDerivativeQuizCoroutine(viewModel) }
                Unit
            }
            28 -> {
                val src3 = target as FuturePositionsViewModel
                // Kind 28 builds the all-open-positions source from the same wrapped map as the
                // other paging kinds.
                AllOpenPositionsPagingSource(src3.repository, UiActionRunner(payload as Map<String, String>, 6))
            }
            else -> {
                // Every kind outside 0–28 lands here and expects a OrderFiltersViewModel.
                val src4 = target as OrderFiltersViewModel
                // The last argument 0 is passed unchanged to PositionsPagingSource.
                PositionsPagingSource(src4.repository, UiActionRunner(payload as Map<String, String>, 6), 0)
            }
        }
    }
}

// The views and flags the kinds above read, under the names the screens hold them by.
/** The password and repeated-password error texts (labelText3 and labelText4, as PasswordInputHandler shows them). */
private val ActivityResetPasswordBinding.tvPasswordError get() = labelText3
/**
 * Each extension below only forwards to the field it renames, so reading or writing through it
 * reads or writes the screen's real field.
 */
private val ActivityResetPasswordBinding.tvConfirmPasswordError get() = labelText4

/** The password field shows its error colours (isInjected, as PasswordInputHandler sets it). */
private var ResetPasswordActivity.hasPasswordError: Boolean
    get() = isInjected
    set(value) { isInjected = value }

/** The repeated field shows its error colours (pendingRequest in the screen's field list). */
private var ResetPasswordActivity.hasConfirmPasswordError: Boolean
    get() = pendingRequest
    set(value) { pendingRequest = value }

/** Whether the active network offers internet access. */
private val ResetPasswordActivity.isOnline: Boolean
    get() {
        // Returns false when there is no connectivity service or no capabilities for the active
        // network. Otherwise the answer is whether that network claims internet capability, which
        // does not prove that requests will succeed.
        val connectivity = getSystemService(android.net.ConnectivityManager::class.java)
        val capabilities = connectivity?.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

/** Runs the reset request the way the screen runs its other actions. */
private fun ResetPasswordActivity.performAction(action: () -> Any?) = runAction(action)

/** The create and confirm headings and the first pin row (tvCreate, tvConfirm and pinOne in the layout). */
private val ActivityCreatePasscodeBinding.tvCreatePasscode get() = e
private val ActivityCreatePasscodeBinding.tvConfirmPasscode get() = f
private val ActivityCreatePasscodeBinding.pinView get() = i

/** The delete-account confirmation box (checkboxConfirm) and whether it is ticked. */
private val ActivityDeleteAccountBinding.cbAgree get() = confirmCheckBox
/**
 * Agreement is the view model's isConfirmed value, so ticking the box must update that field for
 * this kind to proceed.
 */
private val app.account.settings.AccountSettingsViewModel.isAgreed get() = isConfirmed

/** The stored user's settings; its 2FA flag decides whether deletion asks for the code first. */
private val app.account.settings.AccountSettingsViewModel.repository get() = preferences
/**
 * Reads the stored two-factor flag directly, with no network call, so the choice in kind 22
 * follows the locally saved settings.
 */
private fun ui.SecurePrefs.isTwoFactorEnabled() = twofaenabled

/** The loading overlay DeleteAccountAction builds inside the screen. */
private val DeleteAccountActivity.loader get() = lazyBinding.value
