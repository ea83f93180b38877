/*
 * Lets the user choose a dark or light theme and apply it to the whole app. onCreate seeds the
 * view model's themeMode from the stored preference, and the two option rows write a new mode
 * there on click. The selectedTheme observer copies each mode into selectedMode and restyles the
 * rows. The apply button acts only after a row was clicked: it switches AppCompat's default night
 * mode and recreates the activity, carrying a "showSuccess" extra so the rebuilt screen shows a
 * toast once.
 */
package app.veldevio.exchange.ui.theme_settings

import android.graphics.Typeface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityThemeSettingsBinding
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.VeldevioLocalization
import androidx.core.content.res.ResourcesCompat
import theme.settings.ui.ThemeSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.support.UiUtils
import app.support.ViewStyler
import androidx.viewbinding.internal.ThemePreferences
import base.BaseActivity

@AndroidEntryPoint
class ThemeSettingsActivity :
    BaseActivity<ActivityThemeSettingsBinding>(ActivityThemeSettingsBinding::inflate) {
    val viewModel: ThemeSettingsViewModel by viewModels()

    @JvmField var localization = VeldevioLocalization()

    // 0 = dark theme, 1 = light theme
    var selectedMode = 0
    /**
     * Becomes true on the first click of either option row and never resets within this instance;
     * recreate() builds a new instance, where it starts false again.
     */
    var hasChanges = false

    @JvmField var typefaceRegular: Typeface? = null
    @JvmField var typefaceBold: Typeface? = null

    /**
     * Resolved on first access, which happens in onCreate after setContentView, so the content
     * frame exists by then.
     */
    val contentFrame: FrameLayout by lazy { findViewById(android.R.id.content) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        UiUtils.setLayoutNoLimits(this)
        ViewStyler.hide(contentFrame)

        // After recreate() the activity keeps the same intent, so the extra put by the apply
        // button arrives here; removing it keeps a later recreation, such as a rotation, from
        // showing the toast again.
        val isSuccess = intent.getBooleanExtra("showSuccess", false)
        if (isSuccess) {
            intent.removeExtra("showSuccess")
            UiUtils.showToast(binding.root, localization.themeUpdatedSuccessMsg, ToastType.Success)
        }

        val veldevioApp = VeldevioApp.instance
        val isDarkMode = ThemePreferences.isDarkMode()
        if (isDarkMode) {
            viewModel.themeMode.value = 0
        } else {
            viewModel.themeMode.value = 1
        }

        typefaceRegular = ResourcesCompat.getFont(this, R.font.open_sans_semibold)
        typefaceBold = ResourcesCompat.getFont(this, R.font.open_sans_bold)

        // The apply button can't be clicked while the view model reports loading.
        viewModel.apiState.loading.observe(this) { isLoading ->
            binding.valueText.isClickable = !isLoading
        }

        with(binding) {
            imageView.setOnClickListener { finish() }

            // Neither option row applies anything itself; each only stores its mode (0 here for
            // dark, 1 below for light) and enables the apply button.
            descriptionText.setOnClickListener {
                hasChanges = true
                valueText.isEnabled = true
                viewModel.themeMode.value = 0
            }

            subtitleText.setOnClickListener {
                hasChanges = true
                valueText.isEnabled = true
                viewModel.themeMode.value = 1
            }

            valueText.setOnClickListener {
                if (hasChanges) {
                    // The night mode comes from selectedMode, not themeMode: 0 gives
                    // MODE_NIGHT_YES, any other value MODE_NIGHT_NO.
                    AppCompatDelegate.setDefaultNightMode(
                        if (selectedMode == 0) AppCompatDelegate.MODE_NIGHT_YES
                        else AppCompatDelegate.MODE_NIGHT_NO
                    )
                    intent.putExtra("showSuccess", true)
                    recreate()
                }
            }

            ViewStyler.setRoundedBackground(valueText, R.color.white, R.color.white, 13)
        }

        viewModel.selectedTheme.observe(this) { mode ->
            selectedMode = mode
            with(binding) {
                // Only 0 and 1 restyle: the chosen pair of texts turns bold and its radio is
                // checked, while the other pair turns regular and unchecked; any other value
                // leaves fonts and radios as they were, though the texts below are still set.
                when (mode) {
                    1 -> {
                        subtitleText.typeface = typefaceBold
                        titleText3.typeface = typefaceBold
                        descriptionText.typeface = typefaceRegular
                        titleText.typeface = typefaceRegular

                        imageView3.setImageResource(R.drawable.ic_radio_checked)
                        imageView5.setImageResource(R.drawable.ic_radio_unchecked)
                    }

                    0 -> {
                        subtitleText.typeface = typefaceRegular
                        titleText3.typeface = typefaceRegular
                        descriptionText.typeface = typefaceBold
                        titleText.typeface = typefaceBold

                        imageView3.setImageResource(R.drawable.ic_radio_unchecked)
                        imageView5.setImageResource(R.drawable.ic_radio_checked)
                    }
                }

                titleText3.text = localization.lightThemeTitle
                subtitleText.text = localization.lightThemeMsg

                titleText.text = localization.darkThemeTitle
                descriptionText.text = localization.darkThemeMsg
            }
        }
    }

    /** The screen's binding (for the Java helpers). */
    fun binding(): ActivityThemeSettingsBinding = binding

    companion object {
        /** The flag value the screen's handlers read. */
        const val DEFAULT_MODE = 0
    }
}
