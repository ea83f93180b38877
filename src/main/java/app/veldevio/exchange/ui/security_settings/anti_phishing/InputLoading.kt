package app.veldevio.exchange.ui.security_settings.anti_phishing

import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.support.setRoundedBackground
import app.veldevio.exchange.R
import app.veldevio.exchange.models.VeldevioLocalization

/** How an input shows that its value is being sent: the spinner's size and stroke, in dp. */
open class OverlayConfig(val sizeDp: Int = 20, val strokeDp: Float = 2f)

/** The spinner the anti-phishing input shows while the code is saved. */
object DefaultOverlayConfig : OverlayConfig()

/**
 * Locks the input and shows a spinner at its end, drawn in the theme's text colour, until
 * [hideLoading].
 */
fun EditText.showLoading(theme: Resources.Theme, config: OverlayConfig) {
    val density = resources.displayMetrics.density
    val spinner = CircularProgressDrawable(context).apply {
        strokeWidth = config.strokeDp * density
        setColorSchemeColors(ResourcesCompat.getColor(resources, R.color.colorText, theme))
        val size = (config.sizeDp * density).toInt()
        setBounds(0, 0, size, size)
    }
    isEnabled = false
    setCompoundDrawablesRelative(null, null, spinner, null)
    spinner.start()
}

/** Unlocks the input and takes its spinner away. */
fun EditText.hideLoading() {
    (compoundDrawablesRelative[2] as? Animatable)?.stop()
    setCompoundDrawablesRelative(null, null, null, null)
    isEnabled = true
}

/**
 * Shows one check of the entered code: a failed check outlines the input in red inside
 * [layout] and shows [message] (or the localized invalid-code text) as the input's error; a passed
 * check restores the plain outline.
 */
@Suppress("UNUSED_PARAMETER")
fun EditText.applyValidationResult(
    valid: Boolean,
    layout: android.view.View,
    theme: Resources.Theme,
    localization: VeldevioLocalization,
    message: String?,
) {
    if (valid) {
        setRoundedBackground(R.color.input_background, R.color.input_border, 20)
        error = null
    } else {
        setRoundedBackground(R.color.input_background, R.color.red, 20)
        error = message ?: localization.invalidAntiphishing
    }
}
