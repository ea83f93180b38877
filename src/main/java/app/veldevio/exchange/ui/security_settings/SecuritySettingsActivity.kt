/*
 * Connects the security hub's rows to their target screens and keeps the screen in step with
 * several LiveData sources. A tap either starts a screen with a scene-transition bundle or, for a
 * biometric-gated row, shows a confirmation dialog whose action opens BiometricActivity without
 * that bundle. The country repository's change and error streams either hide the loading indicator
 * or route to the server error screen. The session store's user and locale streams and the country
 * stream feed SecurityUiUpdater. A country-list event reopens CountryListActivity with the stored
 * country passed along. All of this is set up in onCreate.
 */
package app.veldevio.exchange.ui.security_settings

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.databinding.ActivitySecuritySettingsBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.security_settings.anti_phishing.AntiPhishingActivity
import app.veldevio.exchange.ui.security_settings.biometric.BiometricActivity
import app.veldevio.exchange.ui.country_list.CountryListActivity
import app.veldevio.exchange.ui.device_history.DeviceHistoryActivity
import app.veldevio.exchange.ui.login_history.LoginHistoryActivity
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import ui.DialogType
import logging.Logger2
import app.securitysettings.CountryViewModel
import app.securitysettings.SecurityUiUpdater
import app.securitysettings.SecurityVerificationActions
import app.support.DialogHelper
import app.support.UiUtils
import app.support.setOnClickAction

/**
 * Hub screen for security options. Most rows are gated on viewModel.prefs.isTouchIdEnabled(). When
 * it is false, a dialog offers BiometricActivity instead of the target screen.
 */
@AndroidEntryPoint
class SecuritySettingsActivity :
    BaseActivity<ActivitySecuritySettingsBinding>(ActivitySecuritySettingsBinding::inflate) {
    /** The screen's binding, as its helpers read it. */
    fun binding() = binding
    /** Opens the verification screens for a result (the base screen's launcher). */
    @JvmField val launcher: androidx.viewbinding.internal.ActivityLauncher<android.content.Intent, androidx.activity.result.ActivityResult> = activityLauncher
    /** The user's two-factor state, kept by SecurityUiUpdater for the 2FA row. */
    @JvmField var injectionEnabled = false
    /** Set once Hilt's injection has run for this screen. */
    @JvmField var hasInjected = false


    /**
     * Activity-scoped view model from viewModels(). It outlives configuration changes, so the
     * LiveData observed in onCreate re-delivers its latest values to a recreated screen.
     */
    val viewModel: CountryViewModel by viewModels()

    @JvmField

    var localization = VeldevioLocalization()

    var isChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        UiUtils.setLayoutNoLimits(this)

        // LiveData.observe throws IllegalStateException when called off the main thread. That
        // exception and any other throwable are logged here instead of aborting onCreate, so the
        // click listeners below are still attached.
        try {

            // Any emission, whatever its value, only dismisses the loading indicator.
            viewModel.countryRepository.stateChanges.observe(this) {

                UiUtils.hideLoading()

            }

        } catch (e: IllegalStateException) {
            Logger2.tree.error()
        } catch (e: Throwable) {
            UiUtils.unwrapHttpException(e)
            Logger2.tree.tag("withTry")
            Logger2.tree.error()
        }

        // Each direct navigation on this screen passes
        // makeSceneTransitionAnimation(this).toBundle(), so the target runs its window enter
        // transition.
        binding.imageView.setOnClickAction {

            val intent = Intent(this, SecurityOverviewAcitvity::class.java)
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())

        }

        // The verification rows run SecurityVerificationActions: email (0), phone (1; SecurityUiUpdater
        // shows this row only for a phone-signup country) and two-factor (2).
        binding.layoutFour.setOnClickAction(SecurityVerificationActions(this, binding, 0))
        binding.layoutSix.setOnClickAction(SecurityVerificationActions(this, binding, 1))
        binding.layoutSeven.setOnClickAction(SecurityVerificationActions(this, binding, 2))

        // A plain launch with no extras, unlike the countryListEvent launch further down.
        binding.linearLayout.setOnClickAction {

            val intent = Intent(this, CountryListActivity::class.java)
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())

        }

        // This row and the three after it (device history, login history, anti-phishing) repeat
        // the same gate and build the same dialog, so any change to the dialog's wording or action
        // has to be made in all four copies.
        binding.layoutFive.setOnClickAction {

            // The preference is read on every tap, so the gate follows its current value without
            // recreating this screen.
            if (viewModel.prefs.isTouchIdEnabled()) {

                val intent = Intent(this, createTrustedAddressActivity::class.java)
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())

            } else {

                // The two texts are joined with no separator, then a space and the quoted title
                // are added. For texts A and B and title T, the detail reads AB "T".
                val disable = localization.biometricNotEnabled + localization.biometricDesc

                // Only onAction navigates, and it starts BiometricActivity without transition
                // options.
                DialogHelper.showTypedErrorDialog(
                    this,
                    message = "",
                    detailMessage = disable + " \"${localization.biometricTitle}\"",
                    actionText = "" + localization.opensetting,
                    title = localization.cancel,
                    dialogType = DialogType.Confirmation,
                    onAction = {

                        val intent = Intent(this, BiometricActivity::class.java)
                        startActivity(intent)

                    })

            }

        }

        // Same gate, with DeviceHistoryActivity as the target.
        binding.layoutOne.setOnClickAction {

            if (viewModel.prefs.isTouchIdEnabled()) {

                val intent = Intent(this, DeviceHistoryActivity::class.java)
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())

            } else {

                val disable = localization.biometricNotEnabled + localization.biometricDesc


                DialogHelper.showTypedErrorDialog(
                    this,
                    message = "",
                    detailMessage = disable + " \"${localization.biometricTitle}\"",
                    actionText = "" + localization.opensetting,
                    title = localization.cancel,
                    dialogType = DialogType.Confirmation,
                    onAction = {

                        val intent = Intent(this, BiometricActivity::class.java)
                        startActivity(intent)

                    })

            }

        }

        // Same gate, with LoginHistoryActivity as the target.
        binding.layoutTwo.setOnClickAction {

            if (viewModel.prefs.isTouchIdEnabled()) {

                val intent = Intent(this, LoginHistoryActivity::class.java)
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())


            } else {

                val disable = localization.biometricNotEnabled + localization.biometricDesc


                DialogHelper.showTypedErrorDialog(
                    this,
                    message = "",
                    detailMessage = disable + " \"${localization.biometricTitle}\"",
                    actionText = "" + localization.opensetting,
                    title = localization.cancel,
                    dialogType = DialogType.Confirmation,
                    onAction = {

                        val intent = Intent(this, BiometricActivity::class.java)
                        startActivity(intent)

                    })

            }


        }

        // Same gate, with AntiPhishingActivity as the target.
        binding.layoutThree.setOnClickAction {

            if (viewModel.prefs.isTouchIdEnabled()) {

                val intent = Intent(this, AntiPhishingActivity::class.java)
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())

            } else {

                val disable = localization.biometricNotEnabled + localization.biometricDesc


                DialogHelper.showTypedErrorDialog(
                    this,
                    message = "",
                    detailMessage = disable + " \"${localization.biometricTitle}\"",
                    actionText = "" + localization.opensetting,
                    title = localization.cancel,
                    dialogType = DialogType.Confirmation,
                    onAction = {

                        val intent = Intent(this, BiometricActivity::class.java)
                        startActivity(intent)

                    })

            }

        }

        try {

            // A true value routes to the server error screen. A false value only dismisses the
            // loading indicator.
            viewModel.countryRepository.stateError.observe(this) {

                if (it) {

                    IntentHelper.goToServerError(this)

                } else {

                    UiUtils.hideLoading()

                }
            }

        } catch (e: IllegalStateException) {
            Logger2.tree.error()
        } catch (e: Throwable) {
            UiUtils.unwrapHttpException(e)
            Logger2.tree.tag("withTry")
            Logger2.tree.error()
        }

        // The user's badges and the screen's texts (SecurityUiUpdater's user and localization kinds).
        viewModel.sessionStore.userLive.observe(this) { if (it != null) SecurityUiUpdater(this, 0).invoke(it) }
        viewModel.sessionStore.localeState.observe(this) { if (it != null) SecurityUiUpdater(this, 1).invoke(it) }

        // The detected country shows or hides the phone row (SecurityUiUpdater's country kind).
        viewModel.countryLiveData.observe(this) { SecurityUiUpdater(this, 2).invoke(it) }

        // The comparison with true treats both false and a null value as no event, and either one
        // only hides the loading indicator.
        viewModel.countryListEvent.observe(this) {

            if (it == true) {

                val intent = Intent(this, CountryListActivity::class.java).apply {

                    // Unlike the linearLayout tap, this launch carries PrefsHelper.getCountry,
                    // read at emission time, under Constants.SELECTED, and sets FOR_COUNTRY to
                    // true.
                    putExtra(
                        Constants.SELECTED,
                        PrefsHelper.getCountry
                    )
                    putExtra(Constants.FOR_COUNTRY, true)

                }

                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())

            } else {

                UiUtils.hideLoading()

            }

        }

    }


    companion object {
        /** The mode value the helpers read before each action (there is only this one). */
        const val defaultMode = 0
    }
}
