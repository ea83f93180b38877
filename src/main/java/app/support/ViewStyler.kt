/*
 * Sets how views look and behave: visibility, click actions, text colours, compound drawables,
 * password toggling, auto-sized text and shaped backgrounds. Every background helper fills a
 * ShapeStyle on the builder from g1_2(15) and sets the builder's b() result as the view's
 * background. Colours go through withAlpha, so each one is a colour resource at a percentage of
 * opacity. The ViewStyler object makes the same helpers static under several names each, with bit
 * masks for arguments left at their defaults, and it also shows and dismisses a single loading
 * dialog.
 */
package app.support

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.veldevio.exchange.R
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.material.textview.MaterialTextView
import ui.DebouncedClickListener
import drawables.wrapDrawable
import logging.Logger2
import shapes.ShapeStyle
import drawables.setDrawable as applyDrawable
import drawables.setDrawable

/**
 * Writes visibility only when the view is not already visible, so a visible view is left as it is.
 */
fun showWithDefaults(view: View) {
    if (view.isVisible.not()) {
        view.isVisible = true
    }
}

fun show(view: View) = showWithDefaults(view)

/**
 * Any state other than GONE, INVISIBLE included, becomes GONE, so the view gives up its layout
 * space.
 */
fun hide(view: View) {
    if (view.visibility != View.GONE) {
        view.visibility = View.GONE
    }
}

fun TextView.setDrawableResource(drawableId: Int) {
    setDrawable(ContextCompat.getDrawable(context, drawableId))
}

fun TextView.setTextColorResource(colorResId: Int) {
    // 100 percent opacity, so the resource colour is used at full alpha (255).
    setTextColor(withAlpha(colorResId, context, 100))
}

/**
 * Walks the view tree depth first. Groups pass the call on to each child, and text views not
 * tagged "ignore" get uniform auto-size from 12 px up to their current text size in 1 px steps.
 * Each view's call has its own try, so an exception on one view is printed and the walk goes on
 * with its siblings.
 */
fun View.applyAutoSizeRecursive() {
    try {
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

fun setOnClickAction(withTry: () -> Any?, view: View) {
    // Wraps the action in DebouncedClickListener and sets it as the click listener, which replaces
    // any listener already on the view.
    view.setOnClickListener(DebouncedClickListener(withTry))
}

/**
 * The item animator must be a SimpleItemAnimator (DefaultItemAnimator is one); otherwise the cast
 * throws. With change animations off, notifyItemChanged redraws rows without the cross-fade.
 */
fun RecyclerView.disableChangeAnimations() {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

/**
 * Rounded 16 background first, then the font from res/font, which replaces the current typeface.
 */
fun MaterialTextView.applyHeadingStyle() {
    setRoundedBackground(R.color.colorPrimaryText, R.color.colorText, 16)
    typeface = ResourcesCompat.getFont(context, R.font.landranch)
}

fun MaterialTextView.applySubtitleStyle() {
    setRoundedBackground(R.color.colorPrimaryBackground, R.color.colorOnBackground, 16)
    typeface = ResourcesCompat.getFont(context, R.font.fraunces_regular)
}

/**
 * Start and end use the same colour, so the gradient comes out as one flat colour with corner
 * value 12.
 */
fun MaterialTextView.applyLabelStyle() {
    applyRoundedBackground(R.color.colorText, R.color.colorText, 12)
}

fun MaterialTextView.setPillBackground(cornerRadius: Int) {
    val builder = g1_2(15)
    val style = builder.a_5 as ShapeStyle
    style.shape = 0
    builder.v(cornerRadius)
    // Fill and stroke both use colorText at 50 percent, which is alpha 127 after withAlpha's
    // integer division.
    style.solidColor = withAlpha(R.color.colorText, context, 50)
    style.strokeColor = withAlpha(R.color.colorText, context, 50)
    style.strokeWidth = 1
    background = builder.b()
}

fun AppCompatTextView.applyBodyStyle() {
    setRoundedBackground(R.color.colorPrimaryBackground, R.color.colorOnBackground, 8)
    // Text colour is set after the background, at full opacity.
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
    // Padding of 24 is set on the style at both start and end.
    style.paddingStart = 24
    style.paddingEnd = 24
    style.solidColor = withAlpha(R.color.colorDarkPrimary, context, 100)
    style.strokeColor = withAlpha(R.color.colorText, context, 100)
    // This later assignment is the one that stays, so the stroke width ends at 3.
    style.strokeWidth = 3
    background = builder.b()
}

/**
 * With the default opacity of 0, withAlpha gives alpha 0 for the fill, so only the stroke (full
 * opacity, width 3) shows. Opacity 50 would give a fill alpha of 127.
 */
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

/**
 * compoundDrawables is ordered left, top, right, bottom. The left, top and bottom drawables are
 * kept and only the right one is replaced. drawableRes must not be null, or !! throws.
 */
fun EditText.setRightDrawable(drawableRes: Int?) {
    setCompoundDrawablesWithIntrinsicBounds(
        compoundDrawables[0],
        compoundDrawables[1],
        ContextCompat.getDrawable(context, drawableRes!!),
        compoundDrawables[3]
    )
}

/**
 * The branch follows the current transformation method: a masked field becomes visible-password
 * text, and a visible one becomes masked again. The typeface is saved first and restored last
 * because changing inputType can replace it.
 */
fun EditText.togglePasswordVisibility() {
    val currentTypeface = typeface
    if (transformationMethod is PasswordTransformationMethod) {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Puts the cursor at the end of the text after the input type changes.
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

    // A colour of 0 means no tint, and the drawable is used as loaded.
    val finalDrawable = if (colorAttr == 0) {
        originalDrawable
    } else {
        val wrappedDrawable = wrapDrawable(originalDrawable)
        val color = withAlpha(
            colorAttr,
            context,
            100
        )
        // mutate() gives the wrapped drawable its own state, so the tint does not carry over to
        // other users of the same drawable resource.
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
    // Each argument falls back to its default here: dark primary fill, on-background stroke and
    // corner value 8.
    setRoundedBackground(backgroundColorId, strokeColorId, cornerRadius)
}

fun View.setRoundedBackground(
    @ColorRes backgroundColorId: Int,
    @ColorRes strokeColorId: Int,
    cornerRadius: Int = 8,
) {
    // Fill and stroke are both at full opacity, with shape 0 and the corner value passed to v.
    val builder = g1_2(15)
    val style = builder.a_5 as ShapeStyle
    style.shape = 0
    builder.v(cornerRadius)
    style.solidColor = withAlpha(backgroundColorId, context, 100)
    style.strokeWidth = 1
    style.strokeColor = withAlpha(strokeColorId, context, 100)
    // The earlier width of 1 is overwritten, so the stroke ends at 3.
    style.strokeWidth = 3
    background = builder.b()
}

fun View.applyRoundedBackground(
    @ColorRes startColorId: Int,
    @ColorRes endColorId: Int,
    cornerRadius: Int,
) {
    try {
        val builder = g1_2(15)
        val style = builder.a_5 as ShapeStyle
        style.shape = 0
        builder.v(cornerRadius)
        // Gradient type 0 and angle 0, running from startColorId to endColorId, both at full
        // opacity.
        style.useGradient = true
        style.gradientType = 0
        style.gradientAngle = 0
        style.startColor = withAlpha(startColorId, context, 100)
        style.endColor = withAlpha(endColorId, context, 100)
        background = builder.b()
    } catch (e: IllegalStateException) {
        AnalyticsTracker.logError()
    } catch (e: Throwable) {
        // Any other throwable is reported, tagged "withTry" and logged. It is not rethrown.
        reportException(e)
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
    // Shape 1, where the other helpers use 0. No corner value is passed and the stroke ends at
    // width 5.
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

    // The + 2 covers the brackets, so the span also colours and shrinks "(" and ")". For "Fee" and
    // "2%" the text is "Fee (2%)", 8 characters long; suffixLength is 4 and suffixStart is 4, so
    // the span covers "(2%)".
    val suffixLength = suffixText.length + 2
    val suffixStart = completeText.length - suffixLength

    // Set suffix color and size
    spannableString.setSpan(
        ForegroundColorSpan(resources.getColor(R.color.colorOnSurface)),
        suffixStart,
        completeText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Shrinks the bracketed suffix to 70 percent of the text size, over the same range as the
    // colour span.
    spannableString.setSpan(
        RelativeSizeSpan(0.7f),
        suffixStart,
        completeText.length,
        0
    )

    this.text = spannableString
}

/**
 * The colour [colorRes] at [percent] opacity. Integer division maps it onto 0..255: 50 percent
 * gives 127 and 100 gives 255.
 */
fun withAlpha(@ColorRes colorRes: Int, context: Context, percent: Int): Int =
    ColorUtils.setAlphaComponent(ContextCompat.getColor(context, colorRes), percent * 255 / 100)

/**
 * The functions above under the names their callers use (ViewStyler.x(view, ...)), Java and Kotlin
 * alike. The five-argument forms carry a mask of the arguments left at their defaults (bit n for
 * argument n), as the compiled default-argument calls did.
 */
object ViewStyler {
    // show and visible both make the view VISIBLE. hide and gone both make it GONE.
    @JvmStatic fun show(view: View) = showWithDefaults(view)
    @JvmStatic fun visible(view: View) = showWithDefaults(view)
    @JvmStatic fun hide(view: View) = app.support.hide(view)
    @JvmStatic fun gone(view: View) = app.support.hide(view)
    // INVISIBLE hides the view but keeps its layout space, unlike hide.
    @JvmStatic fun invisible(view: View) { view.visibility = View.INVISIBLE }
    // true goes through show and false through hide, so false gives GONE, not INVISIBLE.
    @JvmStatic fun applyVisibility(view: View, visible: Boolean) = if (visible) show(view) else hide(view)
    @JvmStatic fun applyEnabled(view: View, enabled: Boolean) { view.isEnabled = enabled }
    @JvmStatic fun clearText(view: EditText) = view.text.clear()

    // All four names set the same wrapped click listener.
    @JvmStatic fun setOnClickAction(action: () -> Any?, view: View) = app.support.setOnClickAction(action, view)
    @JvmStatic fun setOnClick(action: () -> Any?, view: View) = app.support.setOnClickAction(action, view)
    @JvmStatic fun onClick(action: () -> Any?, view: View) = app.support.setOnClickAction(action, view)
    @JvmStatic fun setOnSafeClickListener(action: () -> Any?, view: View) = app.support.setOnClickAction(action, view)

    // All six names set the text colour at full opacity, setBackgroundTint included. None of them
    // touches the background.
    @JvmStatic fun setTextColorResource(view: TextView, @ColorRes color: Int) = view.setTextColorResource(color)
    @JvmStatic fun setTextColorRes(view: TextView, @ColorRes color: Int) = view.setTextColorResource(color)
    @JvmStatic fun setTextColor(view: TextView, @ColorRes color: Int) = view.setTextColorResource(color)
    @JvmStatic fun setTextClr(view: TextView, @ColorRes color: Int) = view.setTextColorResource(color)
    @JvmStatic fun setColor(view: TextView, @ColorRes color: Int) = view.setTextColorResource(color)
    @JvmStatic fun setBackgroundTint(view: TextView, @ColorRes color: Int) = view.setTextColorResource(color)

    @JvmStatic fun setRoundedBackground(view: View, @ColorRes backgroundColor: Int, @ColorRes strokeColor: Int, radius: Int) =
        view.setRoundedBackground(backgroundColor, strokeColor, radius)
    // These three names pass straight through to setRoundedBackground.
    @JvmStatic fun applyStroke(view: View, fill: Int, stroke: Int, radius: Int) = setRoundedBackground(view, fill, stroke, radius)
    @JvmStatic fun setColors(view: View, fill: Int, stroke: Int, radius: Int) = setRoundedBackground(view, fill, stroke, radius)
    @JvmStatic fun tintBackground(view: View, fill: Int, stroke: Int, radius: Int) = setRoundedBackground(view, fill, stroke, radius)
    @JvmStatic fun applyRoundedBackground(view: View, start: Int, end: Int, radius: Int) = view.applyRoundedBackground(start, end, radius)

    // Example: defaults = 5 sets bits 1 and 4, so the fill becomes colorDarkPrimary and the radius
    // 8, while the stroke stays as given. With a mask of 0 every argument is used as passed.
    @JvmStatic fun setRoundedBackgroundWithDefaults(
        view: View,
        @ColorRes fill: Int = R.color.colorDarkPrimary,
        @ColorRes stroke: Int = R.color.colorOnBackground,
        radius: Int = 8,
        defaults: Int = 0,
    ) = view.setRoundedBackground(
        if (defaults and 1 != 0) R.color.colorDarkPrimary else fill,
        if (defaults and 2 != 0) R.color.colorOnBackground else stroke,
        if (defaults and 4 != 0) 8 else radius,
    )
    // No radius is passed, so the default 8 is used.
    @JvmStatic fun applyColors(view: View, fill: Int, stroke: Int) = setRoundedBackgroundWithDefaults(view, fill, stroke)

    // Only bits 2 and 4 are read, so stroke is always used as passed. Example: defaults = 6 gives
    // colorGradientEnd as the fill and opacity 0, whatever was passed.
    @JvmStatic fun setTintedBackground(
        view: View,
        @ColorRes stroke: Int,
        @ColorRes fill: Int = R.color.colorGradientEnd,
        opacity: Int = 0,
        defaults: Int = 0,
    ) = view.setTintedBackground(
        stroke,
        if (defaults and 2 != 0) R.color.colorGradientEnd else fill,
        if (defaults and 4 != 0) 0 else opacity,
    )

    @JvmStatic fun setGradientBackground(view: View, fill: Int, stroke: Int) = view.setGradientBackground(fill, stroke)
    @JvmStatic fun setPillBackground(view: MaterialTextView, radius: Int) = view.setPillBackground(radius)
    // Applies the chip background: dark primary fill, corner value 20 and padding 24.
    @JvmStatic fun applyOptionStyle(view: LinearLayoutCompat) = view.setChipBackground()
    @JvmStatic fun applyHeadingStyle(view: MaterialTextView) = view.applyHeadingStyle()
    @JvmStatic fun applySubtitleStyle(view: MaterialTextView) = view.applySubtitleStyle()
    @JvmStatic fun applyLabelStyle(view: MaterialTextView) = view.applyLabelStyle()
    @JvmStatic fun setBodyStyle(view: AppCompatTextView) = view.applyBodyStyle()
    @JvmStatic fun setCaptionStyle(view: AppCompatTextView) = view.applyCaptionStyle()

    @JvmStatic fun setDrawableResource(view: TextView, @DrawableRes drawable: Int) = view.setDrawableResource(drawable)
    @JvmStatic fun setDrawable(view: TextView, drawable: Drawable?) = view.setDrawable(drawable)
    @JvmStatic fun setTintedDrawable(view: TextView, drawable: Int, color: Int) = view.setTintedDrawable(drawable, color)
    @JvmStatic fun togglePasswordVisibility(view: EditText) = view.togglePasswordVisibility()
    @JvmStatic fun setSuffixText(view: TextView, prefix: String, suffix: String) = view.setSuffixText(prefix, suffix)

    // Both root names run the same recursive auto-size walk from the given view.
    @JvmStatic fun disableChangeAnimations(list: RecyclerView) = list.disableChangeAnimations()
    @JvmStatic fun applyAutoSizeRecursive(root: View) = root.applyAutoSizeRecursive()
    @JvmStatic fun applyToRoot(root: View) = root.applyAutoSizeRecursive()

    /** A plain progress dialog, shown once under its tag until dismissLoadingDialog. */
    class LoadingDialog : DialogFragment() {
        // The dialog's whole content is a ProgressBar made in code, with no layout.
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            ProgressBar(inflater.context)
    }

    @JvmStatic fun showLoadingDialog(manager: FragmentManager) {
        // The tag lookup keeps a second call from stacking another dialog while one is still
        // registered under "loading".
        if (manager.findFragmentByTag("loading") == null) LoadingDialog().show(manager, "loading")
    }

    // dismissAllowingStateLoss also works after the state has been saved. If nothing is found
    // under the tag, nothing happens.
    @JvmStatic fun dismissLoadingDialog(manager: FragmentManager) {
        (manager.findFragmentByTag("loading") as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
