package utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.UiUtils
import app.support.ViewStyler
import app.support.compareStatusColor
import app.support.reportException
import app.veldevio.exchange.models.ToastType
import java.math.BigDecimal
import java.math.RoundingMode
import timber.log.Timber

/*
 * The view and number helpers that the screens import from utils, support and extensions, in both the
 * call form (show(view)) and the extension form (view.show()). Each hands on to the app's own
 * helpers in app.support (ViewStyler, UiUtils, AppHelpers).
 */

fun View.show() = ViewStyler.show(this)
fun show(view: View) = ViewStyler.show(view)
fun View.visible() = ViewStyler.show(this)
fun View.setVisible() = ViewStyler.show(this)
fun View.hide() = ViewStyler.hide(this)
fun hide(view: View) = ViewStyler.hide(view)
fun View.gone() = ViewStyler.hide(this)
fun View.setGone() = ViewStyler.hide(this)

fun View.setOnClickAction(action: () -> Any?) = ViewStyler.setOnClickAction(action, this)
fun setOnClickAction(action: () -> Any?, view: View) = ViewStyler.setOnClickAction(action, view)
fun View.setClickAction(action: () -> Any?) = ViewStyler.setOnClickAction(action, this)
fun setClickAction(action: () -> Any?, view: View) = ViewStyler.setOnClickAction(action, view)
fun View.onClick(action: () -> Any?) = ViewStyler.setOnClickAction(action, this)

fun setRoundedBackground(view: View, fill: Int, stroke: Int, radius: Int) =
    ViewStyler.setRoundedBackground(view, fill, stroke, radius)
fun View.setRoundedBackground(fill: Int, stroke: Int, radius: Int) =
    ViewStyler.setRoundedBackground(this, fill, stroke, radius)

fun TextView.setTextColorRes(colorRes: Int) = ViewStyler.setTextColorRes(this, colorRes)
fun setTextColorRes(view: TextView, colorRes: Int) = ViewStyler.setTextColorRes(view, colorRes)
fun TextView.setTextColorResource(colorRes: Int) = ViewStyler.setTextColorRes(this, colorRes)
fun setTextColorResource(view: TextView, colorRes: Int) = ViewStyler.setTextColorRes(view, colorRes)
fun TextView.setTextColorFromResource(colorRes: Int) = ViewStyler.setTextColorRes(this, colorRes)
fun TextView.setColorRes(colorRes: Int) = ViewStyler.setTextColorRes(this, colorRes)

fun RecyclerView.disableChangeAnimations() = ViewStyler.disableChangeAnimations(this)
fun RecyclerView.disableChangeAnimation() = ViewStyler.disableChangeAnimations(this)

fun View.showToast(message: String, toastType: ToastType?) = UiUtils.showToast(this, message, toastType)

/** Calls afterTextChanged with the new text after each change; the watcher is returned for removal. */
fun EditText.addTextWatcher(afterTextChanged: (String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = afterTextChanged(s?.toString().orEmpty())
    }
    addTextChangedListener(watcher)
    return watcher
}

fun addTextWatcher(editText: EditText, onAfterTextChanged: (String) -> Unit): TextWatcher =
    editText.addTextWatcher(onAfterTextChanged)

fun EditText.getTrimmedText(): String = UiUtils.trimmedText(this)

fun formatDecimal(precision: Int, value: BigDecimal?): String = UiUtils.formatBigDecimal(precision, value ?: BigDecimal.ZERO)
fun formatDecimal(precision: Int, value: Double): String = UiUtils.formatDecimal(precision, value)
fun formatWithPrecision(precision: Int, value: BigDecimal?): String = formatDecimal(precision, value)
fun formatAmount(dp: Int, value: BigDecimal?): String = formatDecimal(dp, value)

/** Cuts the value to the given number of decimals, never rounding up. */
fun toScaledDecimal(precision: Int, value: BigDecimal): BigDecimal = value.setScale(precision, RoundingMode.DOWN)
fun truncateDecimal(scale: Int, value: BigDecimal): BigDecimal = UiUtils.truncateDecimal(scale, value)

fun Double.formatSignedPercent(): String = UiUtils.formatPercentChange(this)
fun formatSignedPercent(value: Double): String = UiUtils.formatPercentChange(value)
fun BigDecimal.formatAbbreviated(): String = UiUtils.formatCompact(this)

fun String.coinIconUrl(): String = UiUtils.coinIconUrl(this)
fun coinIconUrl(code: String): String = UiUtils.coinIconUrl(code)

fun isNotEmpty(text: CharSequence?): Boolean = UiUtils.isNotEmpty(text)

/** The colour of a price against the one shown before (kept in the view's tag); null when equal. */
fun Any?.statusTrend(value: String?): Int? = compareStatusColor(this, value)

fun Throwable.unwrapHttpException(): Throwable = UiUtils.wrapHttpException(this)
fun unwrapHttpException(e: Throwable): Throwable = UiUtils.wrapHttpException(e)

fun logException(e: Throwable) = reportException(e)

/** Runs the block; a failure is logged under "withTry" and goes no further. */
inline fun withTry(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Timber.tag("withTry").e(e)
    }
}

fun String.print(tag: String) = Timber.tag(tag).d(this)
