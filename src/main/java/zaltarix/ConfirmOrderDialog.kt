/*
 * Implements one function object that many screens register as a text-change, selection, option or
 * confirmation callback. The index chosen at construction routes every call to one of twenty-nine
 * numbered branches or a fallback branch, and each branch casts the stored owner and binding to
 * whatever it needs. Most branches copy the incoming value into a view model's fields or LiveData,
 * then restyle views on the binding, for example by toggling a search field's clear icon or
 * recolouring an input border. Confirmation branches launch a coroutine in the view model's scope
 * to cancel or close an order. Nothing is checked at construction, so a mismatched index, owner or
 * binding only fails with a ClassCastException when the callback first runs.
 */
package zaltarix

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityAntiPhishingBinding
import app.veldevio.exchange.databinding.ActivityChangePasswordBinding
import app.veldevio.exchange.databinding.ActivityConvertBinding
import app.veldevio.exchange.databinding.ActivityConvertCoinListBinding
import app.veldevio.exchange.databinding.ActivityCreateAlertBinding
import app.veldevio.exchange.databinding.ActivityDepositCoinListBinding
import app.veldevio.exchange.databinding.ActivityEditUsernameBinding
import app.veldevio.exchange.databinding.ActivityEnterPasscodeBinding
import app.veldevio.exchange.databinding.ActivityRalreZoBinding
import app.veldevio.exchange.databinding.ActivityGraphBinding
import app.veldevio.exchange.databinding.ActivityLanguageBinding
import app.veldevio.exchange.databinding.ActivityZaltaRixBinding
import app.veldevio.exchange.databinding.ActivitySearchBinding
import app.veldevio.exchange.databinding.ActivitySignupBinding
import app.veldevio.exchange.databinding.ActivitySpotOrderHistorySelectPairBinding
import app.veldevio.exchange.databinding.ActivityTwoFactorVerificationBinding
import app.veldevio.exchange.databinding.ActivityVerificationBinding
import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding
import app.veldevio.exchange.databinding.ItemSurveyBinding
import app.veldevio.exchange.models.Alert
import app.veldevio.exchange.models.BuyCryptoDefaultSelection
import app.veldevio.exchange.models.DerivativeQuizQuestions
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.FutureOpenOrderHistory
import app.veldevio.exchange.models.FutureOpenPositionHistory
import app.veldevio.exchange.models.Language
import app.veldevio.exchange.models.OpenOrder
import app.veldevio.exchange.models.RemoteConfig
import app.veldevio.exchange.models.SlOrder
import app.veldevio.exchange.models.UserSurvey
import app.veldevio.exchange.ui.buycrypto.BuyCryptoCoinListActivity
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity
import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity
import app.veldevio.exchange.ui.convert.ConvertActivity
import app.veldevio.exchange.ui.convert.ConvertCoinListActivity
import app.veldevio.exchange.ui.create_alert.CreateAlertActivity
import app.veldevio.exchange.ui.edit_username.EditUsernameActivity
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity
import app.veldevio.exchange.ui.future.DerivativesTradeFragment
import app.veldevio.exchange.ui.graph.RalreZoActivity
import app.veldevio.exchange.ui.graph.GraphActivity
import app.veldevio.exchange.ui.language.LanguageActivity
import app.veldevio.exchange.ui.multi_referral.zaltaRix.ZaltaRixActivity
import app.veldevio.exchange.ui.orders.SpotOrderHistorySelectPairActivity
import app.veldevio.exchange.ui.search.SearchActivity
import app.veldevio.exchange.ui.security_settings.anti_phishing.AntiPhishingActivity
import app.veldevio.exchange.ui.signup.SignupActivity
import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity
import app.veldevio.exchange.ui.verification.forgot_password.ForgotPasswordVerificationActivity
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tradingview.lightweightcharts.api.chart.models.color.surface.SolidColor
import com.tradingview.lightweightcharts.api.chart.models.color.toIntColor
import com.tradingview.lightweightcharts.api.options.models.ChartOptions
import com.tradingview.lightweightcharts.api.options.models.GridLineOptions
import com.tradingview.lightweightcharts.api.options.models.GridOptions
import com.tradingview.lightweightcharts.api.options.models.LayoutOptions
import com.tradingview.lightweightcharts.api.options.models.LocalizationOptions
import com.tradingview.lightweightcharts.api.options.models.TimeScaleOptions
import com.tradingview.lightweightcharts.runtime.plugins.Eval
import com.tradingview.lightweightcharts.runtime.plugins.PriceFormatter
import futures.FuturePositionFragment
import futures.FutureOpenOrderFragment
import futures.FutureOpenOrderQuickTradeFragment
import futures.QuickTradeFragment
import java.math.BigDecimal
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import orders.OpenOrderFragment
import orders.cancelOrder
import orders.closeTrade
import app.orders.tabs.PairFilterViewModel
import buycrypto.BuyCryptoViewModel
import app.ui.convert.ConvertCoinListViewModel
import ui.AnalyticsEvent
import ui.PriceAlertCondition
import app.support.AppHelpers
import app.support.UiUtils
import app.support.ViewStyler
import drawables.DrawableUtils
import chars.CharChecks
import config.ConfigLoader
import adapters2.CommonUtils
import adapters2.DerivativeQuizQuestionType
import app.splash.SplashViewModel
import app.splash.SplashDestination
import app.splash.UnderMaintenanceState
import app.quiz.ui.QuizViewModel
import ralrezo.RalreZoObserver
import ralrezo.GraphActivityObserver

/**
 * Callback shared by several screens; [caseIndex] selects the handler,
 * [owner] and [binding] are the two objects that handler works on.
 */
class ConfirmOrderDialog(
    val caseIndex: Int,
    val owner: Any?,
    val binding: Any?
) : (Any?) -> Unit {

    /**
     * The type of value depends on the branch: a String for text fields, a Boolean for confirm
     * dialogs, and a model or options object otherwise. The roles of the two stored objects vary.
     * Branches 13, 14, 24 and 25 take a view binding from owner and the activity from binding, and
     * branch 5 takes the order from owner and the fragment from binding. Any index outside 0..28
     * falls through to the forgot-password code branch.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            // Referral search: the query is stored and results are reset to an empty map on every
            // change, including when the query becomes empty.
            0 -> {
                val query = value as String
                val referralActivity = owner as ZaltaRixActivity
                referralActivity.viewModel.query.value = query
                referralActivity.viewModel.results.value = hashMapOf()
                val binding = binding as ActivityZaltaRixBinding
                // The right-hand clear icon is present exactly when the field has text. An empty
                // query removes the right drawable altogether instead of hiding it. The same
                // pattern repeats in branches 1, 2, 7, 9 and 12 with different icons and view
                // models.
                if (query.isNotEmpty()) {
                    ViewStyler.setTintedDrawable(binding.searchInput, R.drawable.ic_close_circle, 0)
                } else {
                    DrawableUtils.setRightDrawable(binding.searchInput, null)
                }
            }
            1 -> {
                val query = value as String
                val activity = owner as SpotOrderHistorySelectPairActivity
                val binding = binding as ActivitySpotOrderHistorySelectPairBinding
                // viewModelDelegate is held untyped on the activity. Reading .value on the Lazy
                // creates the PairFilterViewModel on first use if it does not exist yet.
                @Suppress("UNCHECKED_CAST")
                (activity.viewModelDelegate as Lazy<PairFilterViewModel>).value.query.value = query
                if (query.isNotEmpty()) {
                    ViewStyler.setTintedDrawable(binding.searchInput, R.drawable.ic_close_white_circle, 0)
                } else {
                    DrawableUtils.setRightDrawable(binding.searchInput, null)
                }
            }
            // Same search pattern for the buy-crypto coin list, but it reuses the convert coin
            // list binding type, so its field is inputSearch rather than searchInput.
            2 -> {
                val query = value as String
                val activity = owner as BuyCryptoCoinListActivity
                val binding = binding as ActivityConvertCoinListBinding
                activity.viewModel.searchQuery.value = query
                if (query.isNotEmpty()) {
                    ViewStyler.setTintedDrawable(binding.inputSearch, R.drawable.ic_close_circle, 0)
                } else {
                    DrawableUtils.setRightDrawable(binding.inputSearch, null)
                }
            }
            // Here owner is the view model and binding is a MediatorLiveData<Boolean>. The value
            // is cast to BuyCryptoDefaultSelection, so a value of another type throws before any
            // update happens.
            3 -> {
                val selection = value as BuyCryptoDefaultSelection
                val viewModel = owner as BuyCryptoViewModel
                @Suppress("UNCHECKED_CAST")
                val selectionLiveData = binding as MediatorLiveData<Boolean>
                // The pair is recomputed through a function called on the BuyCryptoViewModel type
                // itself, which receives both the view model and the mediator it updates.
                BuyCryptoViewModel.updateSelectedPair(viewModel, selectionLiveData)
            }
            // Confirmation for a stop-loss order; a false answer leaves everything unchanged.
            4 -> {
                val confirmed = value as Boolean
                if (confirmed) {
                    val viewModel = (owner as OpenOrderFragment).viewModel
                    val slOrder = binding as SlOrder
                    val orderId = slOrder.id
                    // closeTrade runs in viewModelScope, so it is cancelled if the view model is
                    // cleared. The analytics event below is logged straight away, without waiting
                    // for the close to finish or succeed.
                    viewModel.viewModelScope.launch {
                        viewModel.closeTrade(orderId)
                    }
                    AppHelpers.logClickEvent(
                        AnalyticsEvent.CancelOrder.value,
                        slOrder.symbol
                    )
                }
            }
            // Cancelling a spot open order. Here owner is the order and binding is the
            // OpenOrderFragment, the reverse of branch 4.
            5 -> {
                val confirmed = value as Boolean
                if (confirmed) {
                    val openOrder = owner as OpenOrder
                    // isBuy is true only when s is exactly 0.0, and cancelOrder receives its
                    // negation. So s = 0.0 passes false and s = 1.0 passes true.
                    val isBuy = openOrder.s == 0.0
                    val viewModel = (binding as OpenOrderFragment).viewModel
                    val orderId = openOrder.id
                    viewModel.viewModelScope.launch {
                        viewModel.cancelOrder(!isBuy, orderId)
                    }
                    AppHelpers.logClickEvent(
                        AnalyticsEvent.CancelOrder.value,
                        openOrder.symbol
                    )
                }
            }
            // Runs on every edit of the new-password field. The view model's passwordFlags array
            // is filled in place in a fixed order: index 0 length, 1 uppercase, 2 lowercase, 3
            // special character, 4 digit, 5 no forbidden characters. The same indices must be kept
            // wherever the array is read.
            6 -> {
                val password = value as String
                val activity = owner as ChangePasswordActivity
                val viewModel = activity.viewModel
                viewModel.newPassword = password

                val flags = viewModel.passwordFlags
                // Length counts UTF-16 chars. "Abcdefgh1!" has 10 and passes, while a 9-character
                // password fails.
                flags[0] = password.length >= 10

                var containsUpper = false
                for (ch in password) {
                    if (Character.isUpperCase(ch)) {
                        containsUpper = true
                        break
                    }
                }
                flags[1] = containsUpper

                var containsLower = false
                for (ch in password) {
                    if (Character.isLowerCase(ch)) {
                        containsLower = true
                        break
                    }
                }
                flags[2] = containsLower

                var containsSpecial = false
                for (ch in password) {
                    // Letters and digits are excluded first. Whether any other character counts as
                    // special is then decided by UiUtils.hasSpecialChar on that single character
                    // as a string.
                    if (!ch.isLetterOrDigit() && UiUtils.hasSpecialChar(ch.toString())) {
                        containsSpecial = true
                        break
                    }
                }
                flags[3] = containsSpecial

                var containsDigit = false
                for (ch in password) {
                    if (ch.isDigit()) {
                        containsDigit = true
                        break
                    }
                }
                flags[4] = containsDigit

                // Starts false for an empty password, so flag 5 is never true on empty input.
                // Otherwise any character that CharChecks.isForbidden accepts clears it.
                var allValidChars = password.isNotEmpty()
                for (ch in password) {
                    if (CharChecks.isForbidden(ch)) {
                        allValidChars = false
                        break
                    }
                }
                flags[5] = allValidChars

                // The same mutated array object is assigned back as the LiveData value, which
                // triggers observers with the updated flags.
                viewModel.loadingState.value = flags

                // The regex is a second gate, evaluated only when all six flags are true because
                // && short-circuits. It needs at least 10 characters, a digit, one of !@#$%^&*, an
                // uppercase and a lowercase letter. Its (?![.\n]) lookahead at the start rejects a
                // first character that is a dot or a newline. So ".Abcdefg1!" can pass every flag
                // but fails here. A password whose only special character is "?" fails here even
                // if hasSpecialChar accepts it.
                viewModel.hasInteracted = flags.all { it } &&
                    Pattern.compile("(?=^.{10,}\$)(?=.*\\d)(?=.*[!@#\$%^&*]+)(?![.\\n])(?=.*[A-Z])(?=.*[a-z]).*\$")
                        .matcher(password).matches()
                // termsAccepted compares the new password with confirmPassword as it is currently
                // stored, so editing this field alone can turn the match on or off.
                viewModel.termsAccepted.value = (password == viewModel.confirmPassword)
                // Called after hasInteracted and termsAccepted are both set, so it reads the
                // values for this keystroke.
                viewModel.refreshSubmit()

                activity.currentFieldValid = viewModel.hasInteracted

                val binding = binding as ActivityChangePasswordBinding
                // The rules panel is tied to the focus of confirmPasswordInput, not of the field
                // being edited. It shows only while that field has focus and the password is not
                // fully valid.
                if (binding.confirmPasswordInput.isFocused && !activity.currentFieldValid) {
                    ViewStyler.show(binding.profileNameLayout)
                } else {
                    ViewStyler.hide(binding.profileNameLayout)
                }
            }
            // Deposit coin list search. The same clear-icon pattern applies, with the query stored
            // in activity.vm.searchQuery.
            7 -> {
                val query = value as String
                val activity = owner as DepositCoinListActivity
                val binding = binding as ActivityDepositCoinListBinding
                activity.vm.searchQuery.value = query
                if (query.isNotEmpty()) {
                    ViewStyler.setTintedDrawable(binding.searchInput, R.drawable.ic_close_circle, 0)
                } else {
                    DrawableUtils.setRightDrawable(binding.searchInput, null)
                }
            }
            // Runs on each edit of the convert amount. Both activity.binding and binding are cast
            // to ActivityConvertBinding. Balance checks style the first, and the result area and
            // font fitting use the second and activity.binding.
            8 -> {
                val amount = value as String
                val activity = owner as ConvertActivity
                val activityBinding = activity.binding as ActivityConvertBinding
                val binding = binding as ActivityConvertBinding

                // When fromBalance is null, amount validation and submit state are skipped
                // entirely. The reset of the result views and the font fitting below still run.
                activity.fromBalance?.let { balance ->
                    if (amount.isNotEmpty()) {
                        // A lone "." is rewritten to "0." so that BigDecimal can parse it; "0."
                        // parses to 0.
                        val sanitized = if (amount == ".") "0." else amount
                        val viewModel = activity.viewModel
                        viewModel.amountInput = sanitized
                        viewModel.updateSubmitEnabled(UiUtils.isValidAmount(sanitized))
                        // The comparison uses BigDecimal.compareTo, so scale is ignored and
                        // equality counts as within balance. With a balance of 5, "5.00" keeps the
                        // input_box stroke and hides textValueFrom, while "5.01" shows
                        // textValueFrom and switches to the equallyRed stroke.
                        if (BigDecimal(sanitized) <= balance.amount) {
                            ViewStyler.hide(activityBinding.textValueFrom)
                            ViewStyler.setRoundedBackground(
                                activityBinding.layoutHeader,
                                backgroundColor = R.color.white,
                                strokeColor = R.color.input_box,
                                radius = 16
                            )
                        } else {
                            ViewStyler.show(activityBinding.textValueFrom)
                            ViewStyler.setRoundedBackground(
                                activityBinding.layoutHeader,
                                backgroundColor = R.color.white,
                                strokeColor = R.color.equallyRed,
                                radius = 16
                            )
                        }
                    } else {
                        // An empty amount restores the normal header and disables submit, without
                        // touching amountInput.
                        ViewStyler.hide(activityBinding.textValueFrom)
                        ViewStyler.setRoundedBackground(
                            activityBinding.layoutHeader,
                            backgroundColor = R.color.white,
                            strokeColor = R.color.input_box,
                            radius = 16
                        )
                        activity.viewModel.updateSubmitEnabled(false)
                    }
                }

                // Every edit hides the fee and rate rows, shows textValueTo, cancels the view
                // model's timer and resets textAction to "0.00". This happens whether or not a
                // balance was known.
                val convertBinding = binding
                ViewStyler.hide(convertBinding.containerFee)
                ViewStyler.hide(convertBinding.containerRate)
                ViewStyler.show(convertBinding.textValueTo)
                activity.viewModel.timer?.cancel()
                convertBinding.textAction.text = "0.00"

                // Font fitting starts from inputAmount's current pixel size and changes it in 1px
                // steps. The size is bounded below by text_header_size and above by
                // text_main_size.
                val convertInput = (activity.binding as ActivityConvertBinding).inputAmount
                val text = convertInput.text
                // Before layout the width is 0. Non-empty text then shrinks all the way to the
                // minimum size, and the grow loop never runs because no width is below 0. Empty
                // text measures 0 and leaves the size unchanged.
                val availableWidth = convertInput.width
                val maxTextSize = activity.resources.getDimension(R.dimen.text_main_size)
                val minTextSize = activity.resources.getDimension(R.dimen.text_header_size)
                var currentTextSize = convertInput.textSize
                val paint = convertInput.paint
                paint.textSize = currentTextSize
                var textWidth = paint.measureText(text.toString())

                // Shrink, then grow, the font until the amount fits the field width
                while (textWidth > availableWidth && currentTextSize > minTextSize) {
                    currentTextSize -= 1f
                    paint.textSize = currentTextSize
                    textWidth = paint.measureText(text.toString())
                }
                // Example: a field 300px wide with text measuring 320px at 40px. The shrink loop
                // stops at the first size where the width is at most 300. This loop then steps up
                // again while the text is narrower, stopping at the maximum size or once it is no
                // longer narrower.
                while (textWidth < availableWidth && currentTextSize < maxTextSize) {
                    currentTextSize += 1f
                    paint.textSize = currentTextSize
                    textWidth = paint.measureText(text.toString())
                }
                // Pixel units are passed explicitly because both textSize and getDimension return
                // pixels. The default unit of setTextSize would treat the number as sp and scale
                // it a second time.
                convertInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize)
            }
            9 -> {
                val query = value as String
                val activity = owner as ConvertCoinListActivity
                val binding = binding as ActivityConvertCoinListBinding
                // viewModelLazy is untyped like in branch 1, and .value creates the
                // ConvertCoinListViewModel on first access.
                @Suppress("UNCHECKED_CAST")
                (activity.viewModelLazy as Lazy<ConvertCoinListViewModel>).value.currencyQuery.value = query
                if (query.isNotEmpty()) {
                    ViewStyler.setTintedDrawable(binding.inputSearch, R.drawable.ic_close_circle, 0)
                } else {
                    DrawableUtils.setRightDrawable(binding.inputSearch, null)
                }
            }
            // Applies the price-alert condition the user picked. Each case sets the view model's
            // condition before calling updateCondition, then fills the title, helper and hint from
            // the activity's localization. The two price conditions share triggerPrice and price.
            // The two 24-hour change conditions share change24HPercent and valuePercent.
            10 -> {
                val condition = value as PriceAlertCondition
                val binding = binding as ActivityCreateAlertBinding
                val activity = owner as CreateAlertActivity
                val inputField = binding.b
                val helperText = binding.h
                val titleText = binding.g

                // There is one arm for each of the four PriceAlertCondition values handled. Adding
                // a condition means adding an arm here with its own texts.
                when (condition) {
                    PriceAlertCondition.PriceAbove -> {
                        val viewModel = activity.viewModel
                        viewModel.condition = PriceAlertCondition.PriceAbove
                        viewModel.updateCondition()
                        titleText.text = activity.localization.priceRiseAbove
                        helperText.text = activity.localization.triggerPrice
                        inputField.hint = activity.localization.price
                        // The logged event name is the condition's toString, with an empty second
                        // argument.
                        AppHelpers.logClickEvent(
                            PriceAlertCondition.PriceAbove.toString(),
                            ""
                        )
                    }
                    PriceAlertCondition.PriceBelow -> {
                        val viewModel = activity.viewModel
                        viewModel.condition = PriceAlertCondition.PriceBelow
                        viewModel.updateCondition()
                        titleText.text = activity.localization.priceFallBelow
                        helperText.text = activity.localization.triggerPrice
                        inputField.hint = activity.localization.price
                        AppHelpers.logClickEvent(
                            PriceAlertCondition.PriceBelow.toString(),
                            ""
                        )
                    }
                    PriceAlertCondition.ChangeUp -> {
                        val viewModel = activity.viewModel
                        viewModel.condition = PriceAlertCondition.ChangeUp
                        viewModel.updateCondition()
                        titleText.text = activity.localization.change24hUp
                        helperText.text = activity.localization.change24HPercent
                        inputField.hint = activity.localization.valuePercent
                        AppHelpers.logClickEvent(
                            PriceAlertCondition.ChangeUp.toString(),
                            ""
                        )
                    }
                    PriceAlertCondition.ChangeDown -> {
                        val viewModel = activity.viewModel
                        viewModel.condition = PriceAlertCondition.ChangeDown
                        viewModel.updateCondition()
                        titleText.text = activity.localization.change24hDown
                        helperText.text = activity.localization.change24HPercent
                        inputField.hint = activity.localization.valuePercent
                        AppHelpers.logClickEvent(
                            PriceAlertCondition.ChangeDown.toString(),
                            ""
                        )
                    }
                }
            }
            // Deletion of an existing alert after confirmation. Here owner is the
            // CreateAlertActivity and binding is the Alert.
            11 -> {
                val confirmed = value as Boolean
                if (confirmed) {
                    val viewModel = (owner as CreateAlertActivity).viewModel
                    val alertId = (binding as Alert).id
                    // The request body is a JSON object whose only property is "id", holding the
                    // alert's id.
                    val request = JsonObject()
                    request.addProperty("id", alertId)

                    // removeAlert runs in the view model's scope and nothing here waits for its
                    // result.
                    viewModel.viewModelScope.launch {
                        viewModel.removeAlert(request)
                    }
                }
            }
            // Market search; the same clear-icon pattern applies, with the white close icon as in
            // branch 1.
            12 -> {
                val query = value as String
                val activity = owner as SearchActivity
                val binding = binding as ActivitySearchBinding
                activity.viewModel.searchQuery.value = query
                if (query.isNotEmpty()) {
                    ViewStyler.setTintedDrawable(binding.searchInput, R.drawable.ic_close_white_circle, 0)
                } else {
                    DrawableUtils.setRightDrawable(binding.searchInput, null)
                }
            }
            // Here owner is the anti-phishing view binding and this.binding is the activity. The
            // local val binding shadows the property from this point on, which is why the activity
            // is read through this.binding.
            13 -> {
                val query = value as String
                val binding = owner as ActivityAntiPhishingBinding
                val inputField = binding.txtCode

                // The field's stroke follows its focus: blue while focused and input_box
                // otherwise, both with radius 20. It is only updated when this callback runs.
                if (inputField.hasFocus()) {
                    ViewStyler.setRoundedBackground(
                        inputField,
                        backgroundColor = R.color.white,
                        strokeColor = R.color.blue,
                        radius = 20
                    )
                } else {
                    ViewStyler.setRoundedBackground(
                        inputField,
                        backgroundColor = R.color.white,
                        strokeColor = R.color.input_box,
                        radius = 20
                    )
                }

                // The code is handed to the view model before the activity's hasChanged flag is
                // read for the visibility decision below.
                val activity = this.binding as AntiPhishingActivity
                activity.viewModel.updateCode(query)

                if (inputField.isFocused && !activity.hasChanged) {
                    ViewStyler.show(binding.x1)
                } else {
                    ViewStyler.hide(binding.x1)
                }
                ViewStyler.hide(binding.x3Step)
            }
            // Username edit. As in branch 13, owner is the binding and this.binding is the
            // activity.
            14 -> {
                val username = value as String
                val binding = owner as ActivityEditUsernameBinding
                ViewStyler.hide(binding.actionText)

                val activity = this.binding as EditUsernameActivity
                val viewModel = activity.viewModel
                viewModel.pendingUsername = username

                // Only indices 0 and 1 are written: at least 6 characters and at most 16. For
                // example, "abcde" (5) fails the first rule, a 17-character name fails the second,
                // and 6 to 16 characters pass both.
                val flags = viewModel.flags
                flags[0] = username.length >= 6
                flags[1] = username.length <= 16

                viewModel.progressVisible.value = flags

                // Every entry of flags is checked, not only the two written above, and the first
                // false entry makes the input invalid.
                var validInput = true
                for (valid in flags) {
                    if (!valid) {
                        validInput = false
                        break
                    }
                }
                // The validity result goes to both isLoading and isEnabled, and
                // activity.submitting copies isLoading.
                viewModel.isLoading = validInput
                viewModel.isEnabled.value = validInput

                activity.submitting = viewModel.isLoading

                // The form container is shown only while usernameInput has focus and the name is
                // invalid.
                if (binding.usernameInput.isFocused && !activity.submitting) {
                    ViewStyler.show(binding.formContainer)
                } else {
                    ViewStyler.hide(binding.formContainer)
                }
            }
            // Passcode entry. Any non-empty input updates the view model, and a passcode of
            // exactly 4 characters submits it automatically.
            15 -> {
                val passcode = value as String
                // Empty input is ignored entirely, so clearing the field leaves the previous
                // passcode and passcodeComplete as they were.
                if (passcode.isNotEmpty()) {
                    val activity = owner as EnterPasscodeActivity
                    val viewModel = activity.viewModel
                    viewModel.passcode = passcode
                    // isBusy and passcodeComplete are both true only at length 4. Three or five
                    // characters leave them false.
                    viewModel.isBusy = passcode.length == 4
                    viewModel.passcodeComplete.value = passcode.length == 4
                    // The submit is triggered by performClick on the binding's buttonText, and the
                    // keyboard is then hidden.
                    if (viewModel.isBusy) {
                        (binding as ActivityEnterPasscodeBinding).buttonText.performClick()
                        UiUtils.hideKeyboard(activity)
                    }
                }
            }
            // Signup password field. isValid is evaluated twice per edit: once here for the rules
            // panel and once below for the border and error text.
            16 -> {
                val password = value as String
                val activity = owner as SignupActivity
                activity.currentFieldValid = activity.viewModel.isValid(password)

                val binding = binding as ActivitySignupBinding
                if (binding.passwordInput.isFocused && !activity.currentFieldValid) {
                    ViewStyler.show(binding.passwordRulesLayout)
                } else {
                    ViewStyler.hide(binding.passwordRulesLayout)
                }

                val inputField = binding.passwordInput
                val errorTextView = binding.passwordErrorText

                // Three outcomes. Empty input gives a red stroke and the enterPassword message. A
                // valid password hides the error. Any other input gives a red stroke and the
                // invalidPassword message. isPhoneSignup is set true in both error cases and false
                // only when the password is valid.
                if (password.isEmpty()) {
                    ViewStyler.setRoundedBackground(
                        inputField,
                        backgroundColor = R.color.white,
                        strokeColor = R.color.equallyRed,
                        radius = 20
                    )
                    activity.isPhoneSignup = true
                    ViewStyler.show(errorTextView)
                    errorTextView.text = activity.localization.enterPassword
                } else if (activity.viewModel.isValid(password)) {
                    activity.isPhoneSignup = false
                    // A valid, focused field uses input_box_active with radius 16. A valid,
                    // unfocused field uses input_box with radius 20.
                    if (inputField.hasFocus()) {
                        ViewStyler.setRoundedBackground(
                            inputField,
                            backgroundColor = R.color.white,
                            strokeColor = R.color.input_box_active,
                            radius = 16
                        )
                    } else {
                        ViewStyler.setRoundedBackground(
                            inputField,
                            backgroundColor = R.color.white,
                            strokeColor = R.color.input_box,
                            radius = 20
                        )
                    }
                    ViewStyler.hide(errorTextView)
                } else {
                    ViewStyler.setRoundedBackground(
                        inputField,
                        backgroundColor = R.color.white,
                        strokeColor = R.color.equallyRed,
                        radius = 20
                    )
                    activity.isPhoneSignup = true
                    ViewStyler.show(errorTextView)
                    errorTextView.text = activity.localization.invalidPassword
                }
            }
            // Applies the cached remote config on the splash screen. Here owner is a Gson instance
            // used for parsing, and binding is the SplashViewModel.
            17 -> {
                val hasFinished = value as Boolean
                val app = VeldevioApp.appComponent
                val cachedConfig = ConfigLoader.getCachedConfig(app)
                // A state of 0 is handled the same as empty data: the whole branch does nothing
                // and stateLive is not touched.
                val rawJson = if (cachedConfig.state == 0) "" else cachedConfig.data
                if (rawJson.isNotEmpty()) {
                    val remoteConfig = (owner as Gson).fromJson(rawJson, RemoteConfig::class.java)
                    // A new RemoteConfig is built from only the android and ios sections of the
                    // parsed one, and only the android section is read afterwards.
                    val configCopy = RemoteConfig(remoteConfig.android, remoteConfig.ios)
                    val androidConfig = configCopy.android

                    val forceUpdate = androidConfig.forceUpdate
                    val underMaintenance = androidConfig.underMaintenance
                    val buildVersion = androidConfig.buildVersion
                    val maintenanceData = androidConfig.underMaintenanceData
                    val viewModel = binding as SplashViewModel

                    val spotChart = androidConfig.spotChart
                    val prefs = viewModel.preferences
                    // The spot and futures chart sections are rewritten as JSON on every run. With
                    // Gson, a null section is stored as the text "null".
                    prefs.prefs.edit().putString("spot_chart", Gson().toJson(spotChart)).apply()
                    // The chart type key is written only when it is missing or empty, so an
                    // existing non-empty type is kept. Nothing is written when the config has no
                    // chart section.
                    if (prefs.prefs.getString("spot_chart_type", "").toString().isEmpty()) {
                        spotChart?.let {
                            CommonUtils.saveString(prefs, "spot_chart_type", it.defaultSpotChart)
                        }
                    }
                    val futuresChart = androidConfig.futuresChart
                    prefs.prefs.edit().putString("future_chart", Gson().toJson(futuresChart)).apply()
                    if (prefs.prefs.getString("future_chart_type", "").toString().isEmpty()) {
                        futuresChart?.let {
                            CommonUtils.saveString(prefs, "future_chart_type", it.defaultFutureChart)
                        }
                    }

                    // The splash routes on its state; its navigation carries only toasts.
                    val navigationLiveData = viewModel.stateLive

                    // forceUpdate only has effect when buildVersion exceeds 20.
                    if (buildVersion > 20) {
                        V_2.C(prefs, "PREFS_BANNER_SHOWED", false)
                        if (forceUpdate) {
                            navigationLiveData.value = SplashDestination.Update
                        }
                    }

                    // Each assignment is a separate setValue. When both force update and
                    // maintenance apply, stateLive ends up holding the maintenance state.
                    if (underMaintenance) {
                        navigationLiveData.value = UnderMaintenanceState(maintenanceData)
                    }
                }
            }
            // Runs when the selected future changes. Changes happen only for a non-null future
            // whose ismarketclosed is true while the user is logged in. In that case the second
            // input is cleared, isBuy is set false, the market-closed views are shown and the
            // trade buttons are hidden.
            18 -> {
                val selectedFuture = value as Future?
                if (selectedFuture?.ismarketclosed == true) {
                    val fragment = owner as DerivativesTradeFragment
                    if (fragment.viewModel.settings.isLoggedIn()) {
                        val dialogBinding = binding as FragmentDerivativesTradeBinding
                        dialogBinding.editTextSecond.setText("")
                        fragment.viewModel.isBuy.value = false
                        dialogBinding.txtMarketClosed.visibility = View.VISIBLE
                        dialogBinding.linearContainer.visibility = View.VISIBLE
                        // Alpha uses Drawable's 0 to 255 scale, so 200 leaves the container's
                        // background partly transparent.
                        dialogBinding.linearContainer.background.alpha = 200
                        dialogBinding.tradeButtonsLayout.visibility = View.GONE
                        dialogBinding.contentLayout.visibility = View.VISIBLE
                    }
                }
            }
            // Sets contactEnabledLiveData from the question currently held in the view model's
            // quizQuestions. The passed value is only used for its null check.
            19 -> {
                val questionsList = value as DerivativeQuizQuestions?
                @Suppress("UNCHECKED_CAST")
                val contactEnabledLiveData = binding as MediatorLiveData<Boolean>
                if (questionsList != null) {
                    val selectedQuestion = (owner as QuizViewModel).quizQuestions.value as DerivativeQuizQuestions?
                    if (selectedQuestion != null) {
                        // A radio-button question enables the button as soon as it is present.
                        // Other field types leave the LiveData unchanged.
                        when (selectedQuestion.field) {
                            DerivativeQuizQuestionType.RadioButton.value -> {
                                contactEnabledLiveData.value = true
                            }
                            DerivativeQuizQuestionType.CheckBox.value -> {
                                val answers = selectedQuestion.answerList
                                var checkedCount = 0
                                for (index in 0 until answers?.size!!) {
                                    if (selectedQuestion.answerList!![index].isSelected) {
                                        checkedCount++
                                    }
                                }
                                // A checkbox question is enabled only when the number of selected
                                // answers equals numberOfCheckedRequired exactly. With 2 required,
                                // 1 or 3 selected gives false. A null requirement always gives
                                // false.
                                val requiredCheckedCount = selectedQuestion.numberOfCheckedRequired
                                contactEnabledLiveData.value = if (requiredCheckedCount == null || requiredCheckedCount != checkedCount) false else true
                            }
                        }
                    }
                }
                // A null value disables it regardless of what the view model holds.
                if (questionsList == null) {
                    contactEnabledLiveData.value = false
                }
            }
            // Cancelling a futures open order after confirmation; the order id is passed as a
            // string.
            20 -> {
                val confirmed = value as Boolean
                if (confirmed) {
                    val viewModel = (owner as FutureOpenOrderFragment).viewModel
                    val orderHistory = binding as FutureOpenOrderHistory
                    val orderId = orderHistory.orderId.toString()
                    // A side of "b" maps to "bid", and any other value maps to "ask".
                    val side = if (orderHistory.side == "b") "bid" else "ask"
                    viewModel.viewModelScope.launch {
                        viewModel.submitOrderCoroutine(orderId, side)
                    }
                }
            }
            // Cancelling a futures position by its orderId, using the FuturePositionFragment's
            // view model.
            21 -> {
                val confirmed = value as Boolean
                if (confirmed) {
                    val viewModel = (owner as FuturePositionFragment).viewModel
                    val orderId = (binding as FutureOpenPositionHistory).orderId
                    viewModel.viewModelScope.launch {
                        viewModel.cancelOrderTask(orderId)
                    }
                }
            }
            // The quick-trade version of branch 20, with the same side mapping, passed to
            // updatePositionType.
            22 -> {
                val confirmed = value as Boolean
                if (confirmed) {
                    val viewModel = (owner as FutureOpenOrderQuickTradeFragment).viewModel
                    val orderHistory = binding as FutureOpenOrderHistory
                    val orderId = orderHistory.orderId.toString()
                    val side = if (orderHistory.side == "b") "bid" else "ask"
                    viewModel.viewModelScope.launch {
                        viewModel.updatePositionType(orderId, side)
                    }
                }
            }
            // The quick-trade version of branch 21; the position's orderId goes to
            // submitSymbolOrder.
            23 -> {
                val confirmed = value as Boolean
                if (confirmed) {
                    val viewModel = (owner as QuickTradeFragment).viewModel
                    val orderId = (binding as FutureOpenPositionHistory).orderId
                    viewModel.viewModelScope.launch {
                        viewModel.submitSymbolOrder(orderId)
                    }
                }
            }
            // Fills the chart options for RalreZoActivity. Here binding holds the activity and
            // owner holds the view binding, and the local val binding shadows the property from
            // this point on. The passed ChartOptions is only mutated; applying it to the chart is
            // left to whoever passed it in.
            24 -> {
                val chartOptions = value as ChartOptions
                val activity = binding as RalreZoActivity
                val binding = owner as ActivityRalreZoBinding

                val layoutOptions = LayoutOptions().apply {
                    background = SolidColor(ContextCompat.getColor(activity, R.color.backgroundNew))
                    // chartSettings is nullable here. If it is null, or night mode is off, the
                    // text is black.
                    textColor = if (activity.chartSettings?.isNightMode() == true) {
                        Color.WHITE.toIntColor()
                    } else {
                        Color.BLACK.toIntColor()
                    }
                    fontFamily = "Roboto"
                }

                // Both vertical and horizontal grid lines are turned off.
                chartOptions.grid = GridOptions().apply {
                    vertLines = GridLineOptions(visible = false)
                    horzLines = GridLineOptions(visible = false)
                }
                chartOptions.layout = layoutOptions
                chartOptions.timeScale = TimeScaleOptions().apply {
                    rightOffset = 10f
                    fixLeftEdge = true
                    fixRightEdge = true
                    visible = true
                    timeVisible = true
                    ticksVisible = true
                    // The tick formatter is JavaScript that runs inside the chart. It multiplies
                    // the time by 1000 because JS Date takes milliseconds while the time value is
                    // in seconds. It adds 1 to getMonth because months are zero-based. It pads
                    // each part to two digits, giving month/day hour:minute in local time.
                    tickMarkFormatter = Eval("function formatTime(time) {\n    const date = new Date(time * 1000);\n    const mm = String(date.getMonth() + 1).padStart(2, '0');\n    const dd = String(date.getDate()).padStart(2, '0');\n    const hh = String(date.getHours()).padStart(2, '0');\n    const min = String(date.getMinutes()).padStart(2, '0');\n    return `\${mm}/\${dd} \${hh}:\${min}`;\n}")
                }
                chartOptions.localization = LocalizationOptions().apply {
                    locale = "en-US"
                    priceFormatter = PriceFormatter("{price:#2:#2}\$")
                }

                // Subscribes an observer to changes of the visible time range after the options
                // are filled. Each call to this branch adds another subscription.
                binding.chartsView.api.timeScale.subscribeVisibleTimeRangeChange(RalreZoObserver(activity, 9))
            }
            // Same configuration as branch 24, for GraphActivity. Here chartSettings is read
            // without a null check, and a GraphActivityObserver is subscribed.
            25 -> {
                val chartOptions = value as ChartOptions
                val activity = binding as GraphActivity
                val binding = owner as ActivityGraphBinding

                val layoutOptions = LayoutOptions().apply {
                    background = SolidColor(ContextCompat.getColor(activity, R.color.backgroundNew))
                    textColor = if (activity.chartSettings.isNightMode()) {
                        Color.WHITE.toIntColor()
                    } else {
                        Color.BLACK.toIntColor()
                    }
                    fontFamily = "Roboto"
                }

                chartOptions.grid = GridOptions().apply {
                    vertLines = GridLineOptions(visible = false)
                    horzLines = GridLineOptions(visible = false)
                }
                chartOptions.layout = layoutOptions
                chartOptions.timeScale = TimeScaleOptions().apply {
                    rightOffset = 10f
                    fixLeftEdge = true
                    fixRightEdge = true
                    visible = true
                    timeVisible = true
                    ticksVisible = true
                    tickMarkFormatter = Eval("function formatTime(time) {\n    const date = new Date(time * 1000);\n    const mm = String(date.getMonth() + 1).padStart(2, '0');\n    const dd = String(date.getDate()).padStart(2, '0');\n    const hh = String(date.getHours()).padStart(2, '0');\n    const min = String(date.getMinutes()).padStart(2, '0');\n    return `\${mm}/\${dd} \${hh}:\${min}`;\n}")
                }
                chartOptions.localization = LocalizationOptions().apply {
                    locale = "en-US"
                    priceFormatter = PriceFormatter("{price:#2:#2}\$")
                }

                binding.chartsView.api.timeScale.subscribeVisibleTimeRangeChange(GraphActivityObserver(activity, 10))
            }
            // Language picker. Here owner is the LanguageActivity, and the list adapter is
            // refreshed through binding.
            26 -> {
                val selectedLanguage = value as Language
                val activity = owner as LanguageActivity
                // Every entry is cleared before the choice is marked. If the chosen object is in
                // the list, exactly one entry stays default.
                activity.languages.forEach { it.default = false }
                selectedLanguage.default = true
                activity.selectedLanguage = selectedLanguage

                // The comparison uses equals against the language the screen opened with. Only a
                // different choice sets isChanged and raises the three views to full opacity;
                // reselecting the initial one dims them back to 0.5.
                if (activity.initialLanguage != selectedLanguage) {
                    activity.isChanged = true
                    (activity.binding as ActivityLanguageBinding).textView3.alpha = 1f
                    (activity.binding as ActivityLanguageBinding).layout.alpha = 1f
                    (activity.binding as ActivityLanguageBinding).imageView1.alpha = 1f
                } else {
                    activity.isChanged = false
                    (activity.binding as ActivityLanguageBinding).textView3.alpha = 0.5f
                    (activity.binding as ActivityLanguageBinding).layout.alpha = 0.5f
                    (activity.binding as ActivityLanguageBinding).imageView1.alpha = 0.5f
                }

                (binding as ActivityLanguageBinding).recyclerView.adapter?.notifyDataSetChanged()
            }
            // Two-factor code entry. Any non-empty input hides codeInput, and a code of exactly 6
            // characters submits automatically; empty input is ignored entirely.
            27 -> {
                val code = value as String
                if (code.isNotEmpty()) {
                    val activity = owner as TwoFactorVerificationActivity
                    ViewStyler.hide((activity.binding as ActivityTwoFactorVerificationBinding).codeInput)

                    val viewModel = activity.viewModel
                    viewModel.code = code
                    // isCaptchaRequired and isSubmitEnabled are true only at length 6. Five or
                    // seven characters keep them false.
                    viewModel.isCaptchaRequired = code.length == 6
                    viewModel.isSubmitEnabled.value = code.length == 6

                    // The submit is triggered through performClick on submitButton, and the
                    // keyboard is then hidden.
                    if (viewModel.isCaptchaRequired) {
                        (binding as ActivityTwoFactorVerificationBinding).submitButton.performClick()
                        UiUtils.hideKeyboard(activity)
                    }
                }
            }
            // Survey item text. owner is a Ref.ObjectRef, Kotlin's holder for a captured mutable
            // variable, so element is the current UserSurvey.
            28 -> {
                val text = value as String
                @Suppress("UNCHECKED_CAST")
                val surveyRef = owner as Ref.ObjectRef<UserSurvey>
                val itemBinding = binding as ItemSurveyBinding

                // Only answers that both show an action and are selected are updated. The result
                // is read from actionResultText on the item binding, and an answer without an
                // action is skipped by the safe calls.
                surveyRef.element.answerList?.forEach { answer ->
                    if (answer.showAction == true && answer.isSelected) {
                        answer.action?.result = itemBinding.actionResultText.text.toString()
                        // A non-empty result marks the action as selected. An empty one stores ""
                        // and leaves the action's isSelected as it was.
                        answer.action?.result?.takeIf { it.isNotEmpty() }?.let {
                            answer.action?.isSelected = true
                        }
                    }
                }
            }
            else -> {
                // Fallback for every other index: the forgot-password verification code. It
                // follows the same pattern as the two-factor branch, but hides firstLabel and
                // clicks fourthTextView.
                val code = value as String
                if (code.isNotEmpty()) {
                    val activity = owner as ForgotPasswordVerificationActivity
                    ViewStyler.hide((activity.binding as ActivityVerificationBinding).firstLabel)

                    val viewModel = activity.viewModel
                    viewModel.token = code
                    // Exactly 6 characters sets isCodeSending and navigate to true, and also
                    // stores the code as the token on every non-empty edit.
                    viewModel.isCodeSending = code.length == 6
                    viewModel.navigate.value = code.length == 6

                    if (viewModel.isCodeSending) {
                        (binding as ActivityVerificationBinding).fourthTextView.performClick()
                        UiUtils.hideKeyboard(activity)
                    }
                }
            }
        }
    }
}
