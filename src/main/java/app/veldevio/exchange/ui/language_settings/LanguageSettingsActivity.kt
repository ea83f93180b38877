package app.veldevio.exchange.ui.language_settings

import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.databinding.ActivityLanguageSettingsBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity as DocumentCaptureActivity
import ui.SecurePrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import languagesettings.LanguageSettingsHolder
import app.support.UiUtils
import app.support.ViewStyler

@AndroidEntryPoint
class LanguageSettingsActivity : DocumentCaptureActivity<ActivityLanguageSettingsBinding>(ActivityLanguageSettingsBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    @Inject
    lateinit var securePrefs: SecurePrefs
    val prefs: SecurePrefs get() = securePrefs

    var localization = VeldevioLocalization()
    val viewModel: LanguageSettingsHolder by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        UiUtils.setLayoutNoLimits(this)

        viewModel.preferences.selectedLanguage.observe(this) { lang ->
            lang.language
        }
        with(binding) {
            ViewStyler.setOnClickAction({ finish() }, imageView)
            // Each row only calls selectLanguage. Nothing on this screen reads the observed
            // selection back, so no row shows as checked.
            ViewStyler.setOnClickAction({ viewModel.selectLanguage(localization.getRussian()) }, layout)
            ViewStyler.setOnClickAction({ viewModel.selectLanguage(localization.getEnglish()) }, layout1)
            // The English row is dimmed to 0.3 alpha and made unclickable when the repository
            // disallows language changes. The Russian row stays clickable in every case.
            if (viewModel.repository.canChangeLanguage()) {
                layout1.alpha = 1f
                layout1.isEnabled = true
                layout1.isClickable = true
            } else {
                layout1.alpha = 0.3f
                layout1.isEnabled = false
                layout1.isClickable = false
            }

        }
    }

    companion object {
        /** Launch flags of the language picker (none). */
        const val DEFAULT_FLAGS = 0
    }
}
