package app.veldevio.exchange.ui.language_settings

import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.databinding.ActivityLanguageSettingsBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import ui.SecurePrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import languagesettings.LanguageSettingsAction
import languagesettings.LanguageSettingsHolder
import app.support.UiUtils
import app.support.ViewStyler

@AndroidEntryPoint
class LanguageSettingsActivity : BaseActivity<ActivityLanguageSettingsBinding>(ActivityLanguageSettingsBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    init {
        // Hilt's injection for this screen (language.ActivityInjector 2 sets securePrefs).
        addOnContextAvailableListener(language.ActivityInjector(this, 2))
    }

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
        // The screen's texts and the two languages' names (UiActionConsumer 3).
        viewModel.preferences.localeState.observe(this) { app.history.UiActionConsumer(this, 3)(it) }
        with(binding) {
            ViewStyler.setOnClickAction({ finish() }, imageView)
            // Each row opens the language list (LanguageSettingsAction): the app language, the
            // notification language; the picked name is shown on return.
            ViewStyler.setOnClickAction(LanguageSettingsAction(this@LanguageSettingsActivity, 1), layout)
            ViewStyler.setOnClickAction(LanguageSettingsAction(this@LanguageSettingsActivity, 2), layout1)
            // The second row is dimmed to 0.3 alpha and made unclickable when the repository
            // disallows language changes. The first row stays clickable in every case.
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
