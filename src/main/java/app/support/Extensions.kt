package app.support

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.kyc.KycTextWatcher
import app.veldevio.exchange.R
import app.veldevio.exchange.models.ToastType
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import logging.Logger2

// The view, text and number helpers of ViewStyler and UiUtils in the extension forms that the
// Kotlin screens call them in.

fun View.show() = showWithDefaults(this)
fun View.hide() = hide(this)
fun View.gone() = hide(this)

fun View.setOnClickAction(action: () -> Any?) = setOnClickAction(action, this)
fun View.setOnSafeClickListener(action: () -> Any?) = setOnClickAction(action, this)
fun View.onClick(action: () -> Unit) = setOnClickAction(action, this)
fun setClickAction(action: () -> Any?, view: View) = setOnClickAction(action, view)

fun TextView.setTextColorRes(colorRes: Int) = setTextColorResource(colorRes)

/** A rounded background: [strokeColor] around [fillColor]. */
fun View.borderStandard(strokeColor: Int, fillColor: Int, radius: Int) = setRoundedBackground(fillColor, strokeColor, radius)

/** Recolours the stroke of a shaped background, keeping its fill. */
fun View.setStrokeColor(colorRes: Int) {
    (background as? GradientDrawable)?.setStroke(3, withAlpha(colorRes, context, 100))
}

/** The Next button enabled (white) or not (grey). */
fun TextView.nextWhiteButton() {
    isEnabled = true
    setRoundedBackground(R.color.white, R.color.white, 12)
    setTextColorResource(R.color.black)
}

fun TextView.nextGreyButton() {
    isEnabled = false
    setRoundedBackground(R.color.gray, R.color.gray, 12)
    setTextColorResource(R.color.white)
}

fun TextView.enableError(message: String?) {
    error = message
}

fun TextView.removeError() {
    error = null
}

/** [drawableRes] at the start of the text, tinted with [colorRes]. */
fun TextView.setDrawableStart(drawableRes: Int, colorRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)?.let { DrawableCompat.wrap(it).mutate() }
    drawable?.let { DrawableCompat.setTint(it, withAlpha(colorRes, context, 100)) }
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3])
}

fun View.showToast(message: String?, type: ToastType) = UiUtils.showToast(this, message, type)


/** Fills its parent. */
fun View.setupContainer() {
    // The parent's own kind of params (the content frame sits in a LinearLayout), made to fill it.
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(0, 0)).apply { width = ViewGroup.LayoutParams.MATCH_PARENT; height = ViewGroup.LayoutParams.MATCH_PARENT }
}

/** Shows the view, sliding it up from its own height. */
fun View.setSlideViewUp() {
    showWithDefaults(this)
    // Before the view is laid out its height is unknown; doOnLayout waits for the next layout.
    doOnLayout {
        translationY = height.toFloat()
        animate().translationY(0f).setDuration(300L).start()
    }
}

fun View.setHideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideKeyboard() = UiUtils.hideKeyboard(this)
fun EditText.showKeyboard() = UiUtils.showKeyboard(this)
fun setLayoutNoLimits(activity: Activity) = UiUtils.setLayoutNoLimits(activity)
fun setDarkStatusBarIcons(activity: androidx.fragment.app.FragmentActivity) = UiUtils.setDarkStatusBarIcons(activity)

/** Runs [online] when the device has a connection, else [offline]. */
fun Context.runIfOnline(online: () -> Unit, offline: () -> Unit) =
    UiUtils.runIfOnline(this, online, offline)

/** Calls [onChanged] with the text after each change; the watcher is returned for removal. */
fun EditText.addTextWatcher(onChanged: (String) -> Any?): KycTextWatcher =
    KycTextWatcher({ text: String -> onChanged(text) }, 3).also(::addTextChangedListener)


/** Calls [onTextChanged] after each change, and clears the focus once the field is emptied. */
fun EditText.setupClearOnEmptyWatcher(onTextChanged: (String) -> Unit): KycTextWatcher = addTextWatcher {
    if (it.isEmpty()) clearFocus()
    onTextChanged(it)
}

/** A search field: one line, with the search action on the keyboard. */
fun EditText.setupInputField() {
    isSingleLine = true
    imeOptions = EditorInfo.IME_ACTION_SEARCH
}

fun EditText.setOnDoneAction(action: () -> Unit) = setOnEditorActionListener { _, actionId, _ ->
    (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) action() }
}

fun EditText.applyActionAndHideKeyboard(action: () -> Unit) = setOnEditorActionListener { view, _, _ ->
    view.setHideKeyboard()
    action()
    true
}

/** Runs [action] with the field when it loses the focus (the touch went elsewhere). */
fun EditText.setOnOutsideTouchFinishInput(action: (View, Boolean) -> Unit) =
    setOnFocusChangeListener { view, hasFocus -> if (!hasFocus) action(view, hasFocus) }

/** Runs [action] when a touch on the view ends; the touch goes on to the view. */
fun View.setTouchListener(action: () -> Unit) = setOnTouchListener { _, event ->
    if (event.action == MotionEvent.ACTION_UP) action()
    false
}

fun EditText.onDrawableEndClick(action: () -> Unit) = UiUtils.onEditTextDrawableClick(this) { action() }

fun EditText.replaceText(text: String) {
    setText(text)
    setSelection(text.length)
}

fun TextView.getTrimmedText(): String = UiUtils.trimmedText(this)

fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

/** The index of the decimal point in [text], or -1. */
fun positionOfDot(text: CharSequence): Int = text.indexOf('.')

fun formatDecimal(decimals: Int, value: Double): String = UiUtils.formatDecimal(decimals, value)
fun formatDecimal(decimals: Int, value: BigDecimal): String = UiUtils.formatBigDecimal(decimals, value)
fun Double.formatDecimal(decimals: Int): String = UiUtils.formatDecimal(decimals, this)
fun truncateDecimal(scale: Int, value: BigDecimal): BigDecimal = UiUtils.truncateDecimal(scale, value)
fun toScaledDecimal(scale: Int, value: BigDecimal): BigDecimal = value.setScale(scale, RoundingMode.DOWN)

/** "+1.25%" for 1.25, "-0.50%" for -0.5. */
fun Double.formatSignedPercent(): String = UiUtils.formatPercentChange(this)
fun String.formatSignedPercent(): String = (toDoubleOrNull() ?: 0.0).formatSignedPercent()
fun BigDecimal.formatAbbreviated(): String = UiUtils.formatCompact(this)
fun String.formatAbbreviated(): String = UiUtils.formatCompact(toBigDecimalOrNull() ?: BigDecimal.ZERO)

/** A formatter with [decimals] places and a dot, whatever the device locale. */
fun priceFormatter(decimals: Int): DecimalFormat =
    DecimalFormat("0" + if (decimals > 0) "." + "0".repeat(decimals) else "", DecimalFormatSymbols(Locale.US))

fun String.coinIconUrl(): String = UiUtils.coinIconUrl(this)

/** The flag emoji of a two-letter country code ("TR" gives the Turkish flag). */
fun String.flagName(): String =
    uppercase(Locale.ROOT).filter { it in 'A'..'Z' }.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")

fun String.print(tag: String) {
    Log.d(tag, this)
}

fun <T> MutableLiveData<T>.clear() {
    value = null
}

/** Runs [block] with the element at [index] when there is one. */
fun <T> List<T>.safeWith(index: Int, block: (T) -> Unit) {
    getOrNull(index)?.let(block)
}

fun Throwable.unwrapHttpException(): Throwable = UiUtils.wrapHttpException(this)
@JvmName("unwrapHttpExceptionOf") fun unwrapHttpException(e: Throwable): Throwable = UiUtils.wrapHttpException(e)
fun logException(e: Throwable) = ErrorReporter.record(e)
fun recordException(e: Throwable) = ErrorReporter.record(e)

/**
 * Runs [block]; a failure is reported and the screen goes on, an IllegalStateException (a view
 * or observer already gone) only counted.
 */
inline fun withTry(block: () -> Unit) {
    try {
        block()
    } catch (e: IllegalStateException) {
        AnalyticsTracker.trackFailure()
    } catch (e: Throwable) {
        ErrorReporter.record(e)
        Logger2.tag("withTry")
        AnalyticsTracker.trackFailure()
    }
}

fun createDialog(
    activity: androidx.fragment.app.FragmentActivity,
    labels: app.veldevio.exchange.models.VeldevioLocalization,
    symbol: String?,
    onDismiss: () -> Any?,
    onConfirm: () -> Any?,
) = DialogHelper.createLiquidationWarningDialog(activity, labels, symbol.orEmpty(), { onDismiss() }, { onConfirm() })

/** A message with an OK button and no title. */
fun Activity.showStandardMessageDialognotitle(message: String?) {
    androidx.appcompat.app.AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}

fun Activity.showTypedErrorDialog(
    message: String,
    detailMessage: String,
    actionText: String,
    title: String,
    dialogType: ui.DialogType,
    onAction: () -> Unit,
) = DialogHelper.showTypedErrorDialog(this, message, detailMessage, actionText, title, dialogType, onAction)

/** An unmodifiable copy of [list]. */
fun <T> toImmutableList(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))

fun View.applyRoundedBackgroundWithDefaults(
    startColorId: Int = R.color.colorDarkPrimary,
    endColorId: Int = R.color.colorOnBackground,
    cornerRadius: Int = 8,
) = applyRoundedBackground(startColorId, endColorId, cornerRadius)


/** [text] shown, and the view shown only when [visible]. */
fun TextView.setTextAndVisibility(text: CharSequence?, visible: Boolean) {
    this.text = text
    if (visible) showWithDefaults(this) else hide(this)
}

/** [drawableRes] as the icon, tinted with [colorRes] unless it is 0. */
fun android.widget.ImageView.applyDrawableStyle(drawableRes: Int, colorRes: Int) {
    setImageResource(drawableRes)
    if (colorRes != 0) setColorFilter(withAlpha(colorRes, context, 100))
}


/** A vertical list showing [adapter]. */
fun RecyclerView.setUpBase(adapter: RecyclerView.Adapter<*>) {
    layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
    this.adapter = adapter
    disableChangeAnimations()
}

/** Loads [url] into the view, cropped to a circle. */
fun android.widget.ImageView.loadImageCircle(url: String?) {
    val request = coil.request.ImageRequest.Builder(context).data(url).target(this)
        .transformations(coil.transform.CircleCropTransformation()).build()
    coil.Coil.imageLoader(context).enqueue(request)
}

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

fun Activity.toast(message: String?) {
    android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
}

fun logDebug(message: String) {
    Log.d("Veldevio", message)
}

fun openWebView(activity: Activity, title: String, url: String) = UiUtils.openWebView(activity, title, url)
fun reformatDate(date: String, format: String): String = UiUtils.reformatDate(date, format)
fun Any?.unwrapFailure() = FailureUnwrapper.unwrapFailure(this)

/** Closes the screen with a fade; [resultCode], when given, is set as the result first. */
fun Activity.finishWithAnimation(resultCode: Int? = null) {
    if (resultCode != null) setResult(resultCode)
    finish()
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

/** The view form of View.setRoundedBackground, for callers that pass the view first. */
fun setRoundedBackground(view: View, backgroundColorId: Int, strokeColorId: Int, cornerRadius: Int) =
    view.setRoundedBackground(backgroundColorId, strokeColorId, cornerRadius)

/** Shows the progress dialog over the screen while [show] is true and takes it away otherwise. */
fun androidx.fragment.app.FragmentActivity.showLoading(show: Boolean) {
    if (show) UiUtils.showLoader(this) else UiUtils.hideLoading()
}

/** Shows [message] as an error toast over the screen; an empty message shows nothing. */
fun Activity.showError(message: String?) {
    if (!message.isNullOrEmpty()) UiUtils.showToast(window.decorView, message, ToastType.Error)
}

/**
 * Runs [action] when the device is online; offline, the no-internet screen opens and [action]
 * runs once it comes back with RESULT_OK (the connection is back).
 */
fun base.BaseActivity<*>.checkPermission(action: () -> Any?) {
    UiUtils.runIfOnline(this, { action(); Unit }) {
        val intent = android.content.Intent(this, app.veldevio.exchange.ui.no_internet.NoInternetActivity::class.java)
        activityLauncher.launch(intent) { result -> if (result.resultCode == Activity.RESULT_OK) action() }
        Unit
    }
}
