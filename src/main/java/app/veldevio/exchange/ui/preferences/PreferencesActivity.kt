/*
 * Preferences screen with theme, language and currency rows: the theme row cycles the theme
 * through the view model, and the language and currency rows open their own activities.
 * refreshLabels writes the current value of each preference into its label. It runs on create, on
 * each non-null locale emission and on every resume, so values changed on the opened screens show
 * when the user comes back.
 */
package app.veldevio.exchange.ui.preferences

import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityPreferencesBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.language_settings.LanguageSettingsActivity
import app.veldevio.exchange.ui.currency.CurrencyActivity
import base.BaseActivity as BaseViewBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import preferences.PreferencesViewModel
import analytics.AnalyticsTracker
import app.support.recordException
import app.support.setLayoutNoLimits
import app.support.setOnClickAction
import app.referral.ObserverDispatcher
/**
 * User preferences screen.
 */

@AndroidEntryPoint
class PreferencesActivity :
    BaseViewBindingActivity<ActivityPreferencesBinding>(ActivityPreferencesBinding::inflate) {

    // State -----------------------------------------------------------------------------------------------------------

    private val vm: PreferencesViewModel by viewModels()

    /**
     * Holds defaults until the first non-null locale emission, so the first refreshLabels call in
     * onCreate uses default texts.
     */
    @JvmField var localization = VeldevioLocalization()

    // On Create Activity --------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setLayoutNoLimits(this)

        // Set click observers ---------------------------------------------------------------------------------------------

        setOnClickAction({ finish() }, binding.avatarImage)

        // The language row opens the language settings (app and notification language).
        setOnClickAction({ startActivity(android.content.Intent(this, LanguageSettingsActivity::class.java)) }, binding.sectionTwoLayout)

        setOnClickAction({ vm.cycleTheme() }, binding.sectionOneLayout)

        // The currency row opens the currency list, whose pick updates the server.
        setOnClickAction({ startActivity(android.content.Intent(this, CurrencyActivity::class.java)) }, binding.sectionThreeLayout)

        // Fills the labels before any locale arrives, using the default localization.
        refreshLabels()

        try {
            vm.labelProvider.localeState.observe(this) {
                // A null emission returns early and keeps the previous localization and labels.
                localization = it ?: return@observe
                // ObserverDispatcher runs with the new locale before the labels are redrawn.
                ObserverDispatcher(this, 15).invoke(it)
                refreshLabels()
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logFailure()
        } catch (e: Throwable) {
            recordException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.logFailure()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereads the stored language and currency, which the screens opened from here may have
        // changed.
        refreshLabels()
    }

    /**
     * Shows the current theme, language and third preference value.
     */
    fun refreshLabels() {
        when (VeldevioApp.instance.isDarkMode()) {
            true -> binding.valueText7.text = "(${localization.darkMode})"
            false -> binding.valueText7.text = "(${localization.lightMode})"
        }
        // The stored language key is shown by the name the label provider finds for it, not as the
        // raw key.
        val key = vm.preferencesStore.getLanguage()
        binding.valueText5.text = "(${vm.labelProvider.findLanguageName(key)})"
        // Each value is wrapped in parentheses, so a stored currency of USD is shown as (USD).
        binding.valueText3.text = "(${vm.preferencesStore.getCurrency()})"
    }

}
