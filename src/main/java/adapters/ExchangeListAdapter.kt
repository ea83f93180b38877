/*
 * Drives a RecyclerView list in one of three fixed layouts: buy-crypto order history, survey
 * questions, or a list of currency pairs. The constructor chosen sets mode, and mode alone decides
 * which binding onCreateViewHolder inflates and how onBindViewHolder casts both the holder and the
 * element of items. Order rows are filled from a localization object and styled by status. Survey
 * rows build their answer controls on each bind and hand listeners the survey item, this adapter
 * and the row's binding or position. The caller must fill items with the type that matches mode
 * before the list binds.
 */
package adapters

import androidx.viewbinding.internal.ThemePreferences
import imageloader.ImageLoaders as ImageLoaderProvider
import imagerequest.ImageRequestBuilder

import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.referral.summary.SwitchCallback
import app.support.AppHelpers
import app.support.UiUtils
import app.support.ViewStyler
import app.ui.convert.ViewClickListener
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.BuyCryptoOrderHistoryItemviewBinding
import app.veldevio.exchange.databinding.ItemCoinListBinding
import app.veldevio.exchange.databinding.ItemSurveyBinding
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs
import app.veldevio.exchange.models.BuyCryptoOrderHistory
import app.veldevio.exchange.models.UserSurvey
import app.veldevio.exchange.models.VeldevioLocalization

import buycrypto.BuyCryptoCoinListCallback

import com.google.android.material.textfield.TextInputEditText

import java.math.BigDecimal
import java.util.Locale

import adapters2.CommonUtils
import adapters2.CoinListViewHolder
import adapters2.DerivativeQuizQuestionType
import adapters2.SurveyCheckListener
import adapters2.SurveyRadioListener
import adapters2.SurveyTextListener
import adapters2.SurveyViewHolder

/**
 * Mode comes from the constructor only: (localization, darkMode) or (localization, onItemClick)
 * gives 0, no arguments gives 1, and (darkMode, callback) gives 2. Nothing reassigns it
 * afterwards.
 */
class ExchangeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds a VeldevioLocalization in mode 0 and the BuyCryptoCoinListCallback in mode 2. The
     * no-argument constructor leaves it null, which is why the type is Any?.
     */
    var localization: Any? = null
    /**
     * The flag means different things per mode: in mode 0 it picks the "dark" or "light" provider
     * icon, in mode 1 it gates the required-answer highlighting, and in mode 2 it picks which
     * currency of a pair is shown.
     */
    var darkMode: Boolean = false
    // 0: order history, 1: survey, otherwise: coin list
    val mode: Int
    /**
     * Every element must match the cast in onBindViewHolder for the current mode:
     * BuyCryptoOrderHistory for 0, UserSurvey for 1, BuyCryptoCurrencyPairs otherwise. A mismatch
     * throws ClassCastException when that row binds. The no-argument constructor never assigns
     * this list, so the caller must set it before getItemCount is called.
     */
    lateinit var items: ArrayList<Any>

    /** Order-history paging flags, set by the screen from each loaded page. */
    var isSubmit = false
    var isLastPage = false
    var isLoading = false
    /** The row action the order-history screen hands in; kept with the adapter. */
    var onItemClick: ((Any?, Any?) -> Any)? = null

    /** Order history (mode 0) with a row action; dark mode follows the app theme. */
    constructor(localization: VeldevioLocalization, onItemClick: (Any?, Any?) -> Any) :
        this(localization, ThemePreferences.isDarkMode()) {
        this.onItemClick = onItemClick
    }

    /**
     * Both mode-0 routes end here, so localization, darkMode and an empty items list are set the
     * same way. When this constructor is called directly, onItemClick stays null.
     */
    constructor(localization: VeldevioLocalization, darkMode: Boolean) {
        mode = 0
        this.localization = localization
        this.darkMode = darkMode
        items = ArrayList<Any>()
    }

    /**
     * All three branches return the size of items, so the count never depends on mode.
     */
    override fun getItemCount(): Int {
        var count = 0
        when(mode) {
            0 -> {
                count = items.count()
            }
            1 -> {
                count = items.count()
            }
            else -> {
                // CoinListItem
                count = items.count()
            }
        }
        return count
    }

    /**
     * Survey mode leaves localization null and darkMode false. Any required question dereferences
     * localization with !!, so a VeldevioLocalization must be assigned before such a row binds, or
     * an NPE follows.
     */
    constructor() {
        mode = 1
    }

    /**
     * viewType is ignored, so every row in one adapter gets the same holder type. Mode 0 goes
     * through the lateinit local, while the other modes return straight from their branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        when (mode) {
            0 -> {

                val binding = BuyCryptoOrderHistoryItemviewBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
                )
                viewHolder = AlertViewHolder(binding)

            }
            1 -> {
                val binding =
                    ItemSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SurveyViewHolder(binding)
            }
            else -> {
                val view = ItemCoinListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CoinListViewHolder(view)
            }
        }
        return viewHolder
    }


    /**
     * The holder cast in each branch relies on onCreateViewHolder having used the same mode, which
     * always holds because mode cannot change.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (mode) {
            0 -> {
                val item = holder as AlertViewHolder
                val itemView = item.binding
                var orderHistory = items[position] as BuyCryptoOrderHistory
                // Both mode-0 constructors store a VeldevioLocalization, so this non-null cast
                // holds unless the field is reassigned to something else.
                val localization = this.localization as VeldevioLocalization

                with(itemView) {

                    providerName.text = orderHistory.providerName.uppercase(Locale.getDefault())
                    // futureOrderId is used as the format pattern and the order id fills its
                    // placeholder.
                    orderNumber.text = String.format(localization.futureOrderId, orderHistory.id)

                    fiat.text = localization.fiatCurrency
                    crypto.text = localization.cryptoCurrency

                    fiatAmount.text = localization.fiatAmount
                    fAmount.text = "${orderHistory.actualFiatAmount}"

                    cryptoAmount.text = localization.cryptoAmount
                    cAmount.text = "${orderHistory.actualcryptoAmount}"

                    fiatCurrency.text = orderHistory.fiatCurrency
                    cryptoCurrency.text = orderHistory.cryptoCurrency

                    feesHeader.text = localization.fees
                    // Kotlin == on BigDecimal calls equals, which also compares scale. Only null
                    // or a zero of scale 0 shows "---"; a fee of 0.00 is printed as "0.00".
                    fee.text =
                        if (orderHistory.fee == null || orderHistory.fee == BigDecimal.ZERO) "---"
                        else orderHistory.fee.toString()

                    // The provider icon URL depends on the theme flag, so the same provider loads
                    // a different image in dark and light mode.
                    val colorMode: String = if (darkMode) "dark" else "light"
                    val iconUrl = UiUtils.payProviderIconUrl(orderHistory.providerName, colorMode)
                    val imageLoader = ImageLoaderProvider.imageLoader(icon.context)
                    val request = ImageRequestBuilder(icon.context)
                    request.data = iconUrl
                    CommonUtils.loadImage(request, icon, 2131231710, 2131231710, imageLoader)


                    // The label text is localized, but the colour below is chosen from the raw
                    // status, matched without regard to case.
                    val status = AppHelpers.localizeStatusOrDefault(orderHistory.status, localization)
                    statusValue.text = status

                    // A null status, or one outside these ten values, matches no branch.
                    // statusValue then keeps whatever colours and background it already had.
                    when (orderHistory.status?.lowercase(Locale.ROOT)) {
                        "processing",
                        "escalated",

                        "processed",
                        "pending" -> {

                            ViewStyler.setTextColorResource(statusValue, R.color.yellow)
                            ViewStyler.setRoundedBackground(statusValue, R.color.yellow_light, R.color.yellow, 64)

                        }

                        "success",
                        "completed" -> {

                            ViewStyler.setTextColorResource(statusValue, R.color.green)
                            ViewStyler.setRoundedBackground(statusValue, R.color.green_light, R.color.green, 64)


                        }

                        "cancelled",
                        "failed",
                        "rejected" -> {

                            ViewStyler.setTextColorResource(statusValue, R.color.red)
                            ViewStyler.setRoundedBackground(statusValue, R.color.red_light, R.color.red, 64)

                        }
                    }

                    // The timestamp is reformatted with this pattern, e.g. a date shown as
                    // 2020-01-31/14:05.
                    val dateString =
                        UiUtils.reformatDate(orderHistory.timeStamp, "yyyy-MM-dd/HH:mm")
                    date.text = dateString
                }
            }

            1 -> {
                val item = holder as SurveyViewHolder
                // Survey rows are taken out of recycling, so the answer views and listeners built
                // below stay with this holder and are not reused for another position.
                item.setIsRecyclable(false)
                val itemView = item.binding
                val userSurvey = items[position] as UserSurvey
                // The nullable cast is needed because the survey constructor leaves localization
                // null; it is dereferenced only on the required-question paths.
                val localization = this.localization as VeldevioLocalization?
                with(itemView) {
                    titleLabel.text = userSurvey.title
                    val question = userSurvey.question
                    questionLabel.text = question
                    if (questionLabel.visibility != View.VISIBLE && userSurvey.question.count() > 0) {
                        questionLabel.visibility = View.VISIBLE
                    }

                    // A null title counts as empty here, so the title label is hidden.
                    if (userSurvey.title?.isNotEmpty() == true) {
                        ViewStyler.show(titleLabel)
                    } else {
                        ViewStyler.hide(titleLabel)

                    }
                    if (userSurvey.question.isNotEmpty()) {
                        ViewStyler.show(questionLabel)
                    } else {
                        ViewStyler.hide(questionLabel)
                    }

                    // Highlighting happens only when darkMode is on and the question is required.
                    // Unanswered means red text, plus a red "minimum required N" line for checkbox
                    // questions. Answered means each chosen follow-up action is checked for an
                    // empty result. In every other case the question text is set back to the
                    // normal colour.
                    if (darkMode && userSurvey.isrequired && !userSurvey.isSelected) {
                        if (userSurvey.field == DerivativeQuizQuestionType.CheckBox.value) {
                            val requiredText =
                                localization!!.minimumRequired + " " + userSurvey.numberOfCheckedRequired
                            minimumRequiredLabel.text = requiredText
                            ViewStyler.setTextColorResource(minimumRequiredLabel, R.color.red)
                            ViewStyler.show(minimumRequiredLabel)
                        }
                        // Apply error color
                        ViewStyler.setTextColorResource(questionLabel, R.color.red)
                    }else if (darkMode && userSurvey.isrequired && userSurvey.isSelected) {
                        if (userSurvey.answerList != null) {
                            for (answer in userSurvey.answerList) {
                                // An answer with a null action or null result matches neither this
                                // test nor the next, because null == true is false. Only an
                                // explicit empty string turns the action red.
                                if (answer.showAction == true && answer.isSelected == true && answer.action?.result?.isEmpty() == true) {
                                    ViewStyler.show(actionResultText)
                                    ViewStyler.setTextColorResource(questionLabel, R.color.red)
                                    ViewStyler.setTextColorResource(actionQuestionText, R.color.red)
                                    ViewStyler.setRoundedBackgroundWithDefaults(
                                        actionLabel,
                                        R.color.white,
                                        R.color.red,
                                        0,
                                        4
                                    )
                                }
                                // A filled result is copied into actionLabel and the action prompt
                                // goes back to the normal colour, with a white border in place of
                                // the red one.
                                if (answer.showAction == true && answer.isSelected == true && answer.action?.result?.isNotEmpty() == true) {
                                    ViewStyler.show(actionResultText)
                                    val text = answer.action.result ?: ""
                                    actionLabel.setText(text)
                                    ViewStyler.setTextColorResource(actionQuestionText, R.color.text)
                                    ViewStyler.setRoundedBackgroundWithDefaults(
                                        actionLabel,
                                        R.color.white,
                                        R.color.white,
                                        0,
                                        4
                                    )

                                }
                            }
                        }
                    } else {
                        ViewStyler.setTextColorResource(questionLabel, R.color.text)
                        if (userSurvey.answerList != null) {
                            for (answer in userSurvey.answerList) {
                                // Outside the highlighting case, every selected answer with an
                                // action shows its stored result, or an empty string when none
                                // exists. No red styling is applied.
                                if (answer.showAction == true && answer.isSelected == true) {

                                    val text = answer.action?.result ?: ""
                                    actionLabel.setText(text)
                                    ViewStyler.show(actionResultText)
                                    ViewStyler.setRoundedBackgroundWithDefaults(
                                        actionLabel,
                                        R.color.white,
                                        R.color.text,
                                        0,
                                        4
                                    )

                                }
                            }
                        }
                    }
                    // The required marker goes on the title when the question text is empty, and
                    // on the question label otherwise; e.g. a question "Age" gets
                    // localization.requiredText appended as its suffix.
                    if (userSurvey.isrequired){
                        if (userSurvey.question.count() == 0){

                            ViewStyler.setSuffixText(
                                titleLabel,
                                userSurvey.title + "",
                                localization!!.requiredText
                            )
                        }else {
                            ViewStyler.setSuffixText(
                                questionLabel,
                                userSurvey.question,
                                localization!!.requiredText
                            )
                        }
                        // A required follow-up action gets its own marker on `actionQuestionText`, which is a
                        // separate view from `titleLabel`.
                        if (userSurvey.answerList != null) {

                            // Each required action writes the suffix onto the same
                            // actionQuestionText, so when several answers have one, the last in
                            // answerList decides the shown text.
                            for (answer in userSurvey?.answerList!!) {
                                if (answer.action != null && answer.action?.isrequired == true) {
                                    ViewStyler.setSuffixText(
                                        actionQuestionText,
                                        answer.action.question,
                                        localization!!.requiredText
                                    )
                                }
                            }

                        }
                    }
                    // field picks the kind of answer control. A value matching none of the five
                    // types builds nothing and leaves answerGroup as it is.
                    when(userSurvey.field) {

                        DerivativeQuizQuestionType.RadioButton.value -> {
                            val ctx = answerGroup.getContext()
                            val items = userSurvey.answerList
                            // Create a RadioGroup dynamically
                            val radioGroup = RadioGroup(ctx)
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(0,0,0,0)
                            radioGroup.layoutParams = layoutParams

                            for (item in items.orEmpty()) {
                                val radioButton = RadioButton(ctx)
                                val rbLayoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )

                                radioButton.layoutParams = rbLayoutParams
                                // The tag carries the answer value for the listener, while the
                                // label is only display text; the checked state comes from each
                                // answer's own isSelected.
                                radioButton.tag = item.value
                                radioButton.text = item.label
                                radioButton.isChecked = item.isSelected
                                if(item.action != null) {
                                }
                                radioGroup.addView(radioButton)


                            }
                            // The old children are cleared before the new group is added, so
                            // binding the row again replaces the buttons instead of stacking them.
                            answerGroup.removeAllViews()
                            answerGroup.addView(radioGroup)
                            // The listener is attached after the initial checked states are set,
                            // so restoring a saved selection does not reach SurveyRadioListener.
                            radioGroup.setOnCheckedChangeListener(
                                SurveyRadioListener(
                                    userSurvey,
                                    this@ExchangeListAdapter,
                                    position,
                                    itemView
                                )
                            )
                            // Text typed into actionLabel is reported through SwitchCallback
                            // together with the survey and this row's binding.
                            UiUtils.addTextWatcher(actionLabel, SwitchCallback(28, userSurvey,itemView))
                        }

                        DerivativeQuizQuestionType.CheckBox.value -> {
                            answerGroup.removeAllViews()
                            answerGroup.orientation = LinearLayout.VERTICAL
                            // One list is shared by every checkbox listener of this question,
                            // seeded with the tags of answers already selected. For example, if
                            // answers "a" and "c" are saved, it starts as [a, c].
                            var selectedOptions: MutableList<String> = ArrayList()
                            for (item in userSurvey.answerList.orEmpty()) {

                                val checkBox = CheckBox(answerGroup.context)
                                val textView = TextView(answerGroup.context)
                                checkBox.text = ""

                                val imageCheckLayout =
                                    LinearLayout(answerGroup.context)
                                imageCheckLayout.orientation =  LinearLayout.HORIZONTAL

                                checkBox.isChecked = userSurvey!!.isSelected
                                checkBox.setPadding(1, 1, 1, 1)
                                checkBox.tag = item.value
                                textView.text = item.label

                                imageCheckLayout.addView(checkBox)
                                imageCheckLayout.addView(textView)

                                // An answer that carries a url is coloured green to set it apart
                                // from plain answers.
                                if(item.url != null) {
                                    ViewStyler.setTextColorResource(textView, R.color.green)
                                }else {
                                    ViewStyler.setTextColorResource(textView, R.color.text)
                                }
                                imageCheckLayout.setVerticalGravity(Gravity.CENTER)
                                imageCheckLayout.setPadding(0,10,0,10)

                                answerGroup.addView(imageCheckLayout)
                                // The per-answer flag decides the shown state. It is applied
                                // before the change listener is attached, so this restore is not
                                // reported as a user change.
                                checkBox.isChecked = item.isSelected
                                if (checkBox.isChecked) {
                                    selectedOptions.add(checkBox.tag.toString())
                                }
                                // Taps on the label text go to ViewClickListener with the answer
                                // and holder, separately from checkbox toggles.
                                textView.setOnClickListener(
                                    ViewClickListener(
                                        25,
                                        item,
                                        holder
                                    )
                                )
                                checkBox.setOnCheckedChangeListener(
                                    SurveyCheckListener(userSurvey,item,checkBox,selectedOptions,this@ExchangeListAdapter)
                                )
                            }
                        }
                        // The Text and Input branches build the same rounded text field; they
                        // differ only in the last SurveyTextListener argument, 0 here and 1 there.
                        // InputNumber uses 2 with numeric, single-line input.
                        DerivativeQuizQuestionType.Text.value -> {
                            answerGroup.removeAllViews()
                            val context = answerGroup.getContext()
                            val textInputEditText = TextInputEditText(context, null)
                            textInputEditText.inputType = InputType.TYPE_CLASS_TEXT
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            textInputEditText.layoutParams = params

                            // Set padding for the TextInputEditText
                            textInputEditText.setPadding(40, 40, 40, 40) // Adjust the values as needed
                            ViewStyler.setRoundedBackgroundWithDefaults(
                                textInputEditText,
                                R.color.white,
                                R.color.text,
                                0,
                                4
                            )
                            answerGroup.addView(textInputEditText)
                            // A saved answer is restored only if the question is marked selected
                            // and its result is non-empty; otherwise the field starts blank.
                            if (userSurvey!!.isSelected) {
                                if (!userSurvey.result.isNullOrEmpty()) {
                                    textInputEditText.setText(userSurvey.result.toString())
                                }
                            }
                            // The watcher is added after the restored text is set, so restoring
                            // the answer does not go through SurveyTextListener.
                            UiUtils.addTextWatcher(textInputEditText, SurveyTextListener(userSurvey, textInputEditText, 0))
                        }
                        DerivativeQuizQuestionType.Input.value -> {
                            answerGroup.removeAllViews()
                            val context = answerGroup.getContext()
                            val textInputEditText = TextInputEditText(context, null)
                            textInputEditText.inputType = InputType.TYPE_CLASS_TEXT
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            textInputEditText.layoutParams = params

                            // Set padding for the TextInputEditText
                            textInputEditText.setPadding(40, 40, 40, 40) // Adjust the values as needed
                            ViewStyler.setRoundedBackgroundWithDefaults(
                                textInputEditText,
                                R.color.white,
                                R.color.text,
                                0,
                                4
                            )
                            answerGroup.addView(textInputEditText)
                            if (userSurvey!!.isSelected) {
                                if (!userSurvey?.result.isNullOrEmpty()) {
                                    textInputEditText.setText(userSurvey.result.toString())
                                }
                            }
                            // Same restore-then-watch order as the Text branch, with 1 as the
                            // final listener argument.
                            UiUtils.addTextWatcher(textInputEditText, SurveyTextListener(userSurvey, textInputEditText, 1))
                        }
                        DerivativeQuizQuestionType.InputNumber.value -> {
                            answerGroup.removeAllViews()
                            val ctx = answerGroup.getContext()
                            val first = userSurvey.id

                            // Create a new TextInputEditText
                            val textInputEditText = TextInputEditText(ctx, null)
                            textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            textInputEditText.layoutParams = params

                            // Set padding for the TextInputEditText
                            textInputEditText.setPadding(40, 40, 40, 40) // Adjust the values as needed
                            textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                            // Single line, numeric input
                            textInputEditText.maxLines = 1
                            ViewStyler.setRoundedBackgroundWithDefaults(
                                textInputEditText,
                                R.color.white,
                                R.color.text,
                                0,
                                4
                            )
                            // Unlike the two text branches, this one reads isSelected without !!.
                            // The restore rule is the same: selected and non-empty.
                            answerGroup.addView(textInputEditText)
                            if (userSurvey.isSelected) {
                                if (!userSurvey?.result.isNullOrEmpty()) {
                                    textInputEditText.setText(userSurvey.result.toString())
                                }
                            }
                            UiUtils.addTextWatcher(textInputEditText, SurveyTextListener(userSurvey, textInputEditText, 2))
                        }
                        else -> {
                        }
                    }

                }
            }

            else -> {
                val item = holder as CoinListViewHolder
                val itemView = item.binding
                // Text in the coin row is auto-sized across the whole view tree before the content
                // is set.
                ViewStyler.applyAutoSizeRecursive(itemView.rootView)
                // The click handler captures the holder, this adapter and the position as it is at
                // bind time.
                itemView.rootView.setOnClickListener(
                    com.ixrevan.sns.internal.features.presentation.preview.photo.e_2(item, this, position, 3)
                )

                val data = items[position] as BuyCryptoCurrencyPairs
                with(itemView) {

                    // In this mode the flag picks the side of the pair. True shows currency1 with
                    // its coin icon; false shows currency2 with its fiat icon. For a pair BTC/EUR
                    // that is BTC or EUR.
                    if(darkMode) {
                        val url = UiUtils.coinIconUrl(data.currency1)
                        val imageLoader = ImageLoaderProvider.imageLoader(coinIcon.context)
                        val request = ImageRequestBuilder(coinIcon.context)
                        request.data = url
                        CommonUtils.loadImage(request, coinIcon, 2131231710, 2131231710, imageLoader)
                        valueText.text = data.currency1
                    }else {
                        val url = UiUtils.fiatIconUrl(data.currency2)
                        val imageLoader = ImageLoaderProvider.imageLoader(coinIcon.context)
                        val request = ImageRequestBuilder(coinIcon.context)
                        request.data = url
                        CommonUtils.loadImage(request, coinIcon, 2131231710, 2131231710, imageLoader)
                        valueText.text = data.currency2
                    }
                }
            }
        }
    }

    /**
     * Coin-list mode starts with an empty items list; the callback is kept in the localization
     * field, which this mode never casts to VeldevioLocalization.
     */
    constructor(darkMode: Boolean, callback: BuyCryptoCoinListCallback) {
        mode = 2
        this.darkMode = darkMode
        this.localization = callback
        items = ArrayList<Any>()
    }
}
