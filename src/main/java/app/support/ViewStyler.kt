package app.support

import analytics.AnalyticsTracker
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.veldevio.exchange.R
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.material.textview.MaterialTextView
import ui.DebouncedClickListener
import drawables.wrapDrawable
import logging.Logger2
import shapes.ShapeStyle
import widgets.applyDrawable
import widgets.setDrawable

fun showWithDefaults(view: View) {
    // The flag is only written when the view is actually hidden.
    if (view.isVisible.not()) {
        view.isVisible = true
    }
}

fun hide(view: View) {
    // GONE also removes the view from layout, not just from sight.
    if (view.visibility != View.GONE) {
        view.visibility = View.GONE
    }
}

fun TextView.setDrawableResource(drawableId: Int) {
    setDrawable(ContextCompat.getDrawable(context, drawableId))
}

fun TextView.setTextColorResource(colorResId: Int) {
    setTextColor(withAlpha(colorResId, context, 100))
}

fun View.applyAutoSizeRecursive() {
    try {
        // Containers are walked down to their leaf TextViews; a TextView tagged "ignore" keeps its
        // fixed size.
        if (this is ViewGroup) {
            for (i in 0 until childCount) {
                getChildAt(i).applyAutoSizeRecursive()
            }
        } else if (this is TextView && (this.tag == null || this.tag != "ignore")) {

            // Custom logic for applying auto-size to the TextView
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                12,
                this.textSize.toInt(),
                1,
                android.util.TypedValue.COMPLEX_UNIT_PX
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun setOnClickAction(withTry: () -> Unit, view: View) {
    view.setOnClickListener(DebouncedClickListener(withTry))
}

/**
 * itemAnimator must be a SimpleItemAnimator; a null or different animator makes the cast throw.
 */
fun RecyclerView.disableChangeAnimations() {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

fun MaterialTextView.applyHeadingStyle() {
    setRoundedBackground(R.color.colorPrimaryText, R.color.colorText, 16)
    typeface = ResourcesCompat.getFont(context, R.font.landranch)
}

fun MaterialTextView.applySubtitleStyle() {
    setRoundedBackground(R.color.colorPrimaryBackground, R.color.colorOnBackground, 16)
    typeface = ResourcesCompat.getFont(context, R.font.fraunces_regular)
}

fun MaterialTextView.applyLabelStyle() {
    applyRoundedBackground(R.color.colorText, R.color.colorText, 12)
}

fun MaterialTextView.setPillBackground(cornerRadius: Int) {
    val builder = g1_2(15)
    val style = builder.a_5 as ShapeStyle
    style.shape = 0
    builder.v(cornerRadius)
    style.solidColor = withAlpha(R.color.colorText, context, 50)
    style.strokeColor = withAlpha(R.color.colorText, context, 50)
    style.strokeWidth = 1
    background = builder.b()
}

fun AppCompatTextView.applyBodyStyle() {
    setRoundedBackground(R.color.colorPrimaryBackground, R.color.colorOnBackground, 8)
    setTextColorResource(R.color.colorNeutral)
}

fun AppCompatTextView.applyCaptionStyle() {
    setRoundedBackground(R.color.colorPrimaryText, R.color.colorSecondaryText, 8)
    setTextColorResource(R.color.colorSecondaryText)
}

fun LinearLayoutCompat.setChipBackground() {
    val builder = g1_2(15)
    val style = builder.a_5 as ShapeStyle
    style.shape = 0
    builder.v(20)
    style.strokeWidth = 1
    style.paddingStart = 24
    style.paddingEnd = 24
    style.solidColor = withAlpha(R.color.colorDarkPrimary, context, 100)
    style.strokeColor = withAlpha(R.color.colorText, context, 100)
    style.strokeWidth = 3
    background = builder.b()
}

fun View.setTintedBackground(
    @ColorRes strokeColorId: Int,
    @ColorRes backgroundColorId: Int = R.color.colorGradientEnd,
    opacity: Int = 0,
) {
    val builder = g1_2(15)
    val style = builder.a_5 as ShapeStyle
    style.shape = 0
    builder.v(5)
    style.strokeWidth = 1
    style.solidColor = withAlpha(backgroundColorId, context, opacity)
    style.strokeColor = withAlpha(strokeColorId, context, 100)
    style.strokeWidth = 3
    background = builder.b()
}

fun EditText.setRightDrawable(drawableRes: Int?) {
    // Slots 0, 1 and 3 (left, top, bottom) are kept and only the right one is replaced. A null
    // drawableRes throws at the !!.
    setCompoundDrawablesWithIntrinsicBounds(
        compoundDrawables[0],
        compoundDrawables[1],
        ContextCompat.getDrawable(context, drawableRes!!),
        compoundDrawables[3]
    )
}

fun EditText.togglePasswordVisibility() {
    // Setting a password input type switches the font to monospace, so the typeface is saved here
    // and restored at the end.
    val currentTypeface = typeface
    // The current state is read from the transformation method: masked text becomes visible,
    // otherwise it becomes masked again.
    if (transformationMethod is PasswordTransformationMethod) {
        inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Puts the cursor back at the end of the text after the input type change.
        setSelection(text.length)
        setRightDrawable(R.drawable.icon_visibility)
    } else {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        setSelection(text.length)
        setRightDrawable(R.drawable.icon_visibility_off)
    }
    typeface = currentTypeface
}

fun TextView.setTintedDrawable(@DrawableRes drawableRes: Int, @ColorRes colorAttr: Int) {
    val originalDrawable = ContextCompat.getDrawable(context, drawableRes)

    // A colorAttr of 0 means no tint, and the drawable is used as loaded.
    val finalDrawable = if (colorAttr == 0) {
        originalDrawable
    } else {
        val wrappedDrawable = wrapDrawable(originalDrawable)
        val color = withAlpha(
            colorAttr,
            context,
            100
        )
        // mutate keeps the tint from reaching other views that share the same drawable state.
        DrawableCompat.setTint(wrappedDrawable.mutate(), color)
        wrappedDrawable
    }
    applyDrawable(finalDrawable)
}

fun View.setRoundedBackgroundWithDefaults(
    @ColorRes backgroundColorId: Int = R.color.colorDarkPrimary,
    @ColorRes strokeColorId: Int = R.color.colorOnBackground,
    cornerRadius: Int = 8,
) {
    setRoundedBackground(backgroundColorId, strokeColorId, cornerRadius)
}

fun View.setRoundedBackground(
    @ColorRes backgroundColorId: Int,
    @ColorRes strokeColorId: Int,
    cornerRadius: Int,
) {
    val builder = g1_2(15)
    val style = builder.a_5 as ShapeStyle
    style.shape = 0
    builder.v(cornerRadius)
    style.solidColor = withAlpha(backgroundColorId, context, 100)
    style.strokeWidth = 1
    style.strokeColor = withAlpha(strokeColorId, context, 100)
    // strokeWidth is assigned twice, and the style keeps the later value, 3.
    style.strokeWidth = 3
    background = builder.b()
}

fun MaterialTextView.applyRoundedBackground(
    @ColorRes startColorId: Int,
    @ColorRes endColorId: Int,
    cornerRadius: Int,
) {
    try {
        val builder = g1_2(15)
        val style = builder.a_5 as ShapeStyle
        style.shape = 0
        builder.v(cornerRadius)
        style.useGradient = true
        style.gradientType = 0
        style.gradientAngle = 0
        style.startColor = withAlpha(startColorId, context, 100)
        style.endColor = withAlpha(endColorId, context, 100)
        background = builder.b()
    } catch (e: IllegalStateException) {
        AnalyticsTracker.logError()
    } catch (e: Throwable) {
        recordFailure(e)
        Logger2.tracker.tag("withTry")
        AnalyticsTracker.logError()
    }
}

fun View.setGradientBackground(
    @ColorRes fillColorId: Int,
    @ColorRes strokeColorId: Int,
) {
    val builder = g1_2(15)
    val style = builder.a_5 as ShapeStyle
    style.shape = 1
    style.solidColor = withAlpha(fillColorId, context, 100)
    style.strokeWidth = 1
    style.strokeColor = withAlpha(strokeColorId, context, 100)
    style.strokeWidth = 5
    background = builder.b()
}

fun TextView.setSuffixText(prefixText: String, suffixText: String) {
    val completeText = "$prefixText ($suffixText)"
    val spannableString = SpannableString(completeText)

    // The +2 covers the parentheses, and the space before them stays outside the span. "Total
    // (USD)" is 11 characters, so the span runs from 6 to 11 over "(USD)".
    val suffixLength = suffixText.length + 2
    val suffixStart = completeText.length - suffixLength

    // Set suffix color and size
    spannableString.setSpan(
        ForegroundColorSpan(resources.getColor(R.color.colorOnSurface)),
        suffixStart,
        completeText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        RelativeSizeSpan(0.7f),
        suffixStart,
        completeText.length,
        0
    )

    this.text = spannableString
}
