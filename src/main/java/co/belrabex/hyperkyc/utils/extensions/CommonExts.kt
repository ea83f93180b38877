package co.belrabex.hyperkyc.utils.extensions

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import java.util.Locale
import java.util.regex.Pattern

/**
 * Matches the "$1", "$2$3" suffixes of anonymous and lambda classes, which log tags drop.
 */
val ANON_CLASS_PATTERN: Pattern = Pattern.compile("(\\$\\d+)+$")

/**
 * Debug and info logging is off unless the system property hyperkyc.debug is "true".
 */
fun isRelease(): Boolean = !java.lang.Boolean.getBoolean("hyperkyc.debug")

fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/**
 * Strips the braces of a "{path}" placeholder.
 */
fun String.removeCurlyBraces(): String = replace("{", "").replace("}", "")

fun String.isValidHexColor(): Boolean =
    Pattern.compile("^#([0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})$").matcher(this).matches()

fun Int.asColorStateList(): ColorStateList = ColorStateList.valueOf(this)

/**
 * This many dp in pixels, at the device's density.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The language code of the device's default locale, such as "en".
 */
fun deviceLanguage(): String = Locale.getDefault().language

/**
 * The view's resource entry name (its id in the layout), or "" when it has none.
 */
fun View.resName(): String =
    if (id == View.NO_ID) "" else runCatching { resources.getResourceEntryName(id) }.getOrDefault("")

data class Margin(val left: Int, val top: Int, val right: Int, val bottom: Int)

/**
 * Sets the margins on the view's layout params; a null margin or params without margins leave it.
 */
fun View.addMargin(margin: Margin?) {
    if (margin == null) return
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        layoutParams = it
    }
}

fun withViews(vararg views: View, block: View.() -> Unit) = views.forEach { it.block() }

/**
 * Spins the view (the loading spinner) until stopAnimation.
 */
fun View.startAnimation() {
    visibility = View.VISIBLE
    startAnimation(
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    )
}

fun View.stopAnimation() {
    clearAnimation()
    visibility = View.GONE
}

/**
 * The simple class names of the items, for logs.
 */
fun List<*>.typeNames(): String = joinToString(prefix = "[", postfix = "]") { it?.javaClass?.simpleName.toString() }

/**
 * The claims of an access token that extractFromAccessToken reads.
 */
enum class AccessTokenPart(val key: String) {
    APP_ID("appId"),
    TRANSACTION_ID("transactionId"),
    EXPIRY("exp"),
}
