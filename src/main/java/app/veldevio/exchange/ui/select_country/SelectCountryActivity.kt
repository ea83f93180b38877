/*
 * Lets the user pick a country and continue to sign-up with it. The chosen country arrives through
 * viewModel.selectedCountry and is kept in selectedCountry until the continue button passes it to
 * SignupActivity as the "country" extra. Back handling depends on the "openHomeScreen" extra: it
 * either opens MainActivity or defers to the default back behaviour, and in both cases it clears
 * the session's lastSearch. Each opening logs a "Screen" analytics event.
 */
package app.veldevio.exchange.ui.select_country

import ui.ScreenTitle as ScreenName
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivitySelectCountryBinding
import app.veldevio.exchange.models.Country
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.main.MainActivity
import app.veldevio.exchange.ui.signup.SignupActivity
import base.BaseActivity
import countries.SelectCountryViewModel
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import util.Extensions
import app.support.ViewStyler as ViewExtensions

@AndroidEntryPoint
class SelectCountryActivity :
    BaseActivity<ActivitySelectCountryBinding>(ActivitySelectCountryBinding::inflate) {

    var selectedCountry: Country? = null
    var localization = VeldevioLocalization()
    /**
     * Set from the intent in onCreate; it is false when the extra is absent.
     */
    var openHomeScreen: Boolean? = false

    private val viewModel: SelectCountryViewModel by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Extensions.setupWindow(this)

        setContentView(this.binding.root)

        openHomeScreen = intent.getBooleanExtra("openHomeScreen", false)

        val binding = this.binding
        ViewExtensions.setRoundedBackground(binding.linearLayout, 2131099690, 2131099878, 20)
        ViewExtensions.setRoundedBackground(binding.textOne, 2131100556, 2131100556, 13)

        ViewExtensions.setOnSafeClickListener({ onBackPressed() }, binding.imageViewOne)
        // The search box opens the country list (ActionLambda 24); the pick comes back to this screen.
        ViewExtensions.setOnSafeClickListener(app.referral.ActionLambda(24, this, binding), binding.linearLayout)

        ViewExtensions.setOnSafeClickListener({
            // A tap does nothing until a country has been observed, since selectedCountry starts
            // as null.
            selectedCountry?.let {
                startActivity(Intent(this, SignupActivity::class.java).putExtra("country", it))
            }
        }, binding.textOne)

        // region subscribe
        viewModel.selectedCountry.observe(this) { country ->
            selectedCountry = country
        }
        try {
            viewModel.sessionStore.localeState.observe(this) {
                if (it != null) localization = it
            }
        } catch (e: IllegalStateException) {
            Logger.e(e)
        } catch (e: Throwable) {
            Extensions.logException(e)
            Logger.tag("withTry").e(e)
        }
        //endregion

        val bundle = Bundle()
        bundle.putString("name", ScreenName.SelectCountry.value)
        bundle.putString("platform", "Android")
        // With no current user, the safe call yields null and toString gives the text "null", so
        // the event still carries a userId value.
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics.logEvent("Screen", bundle)
    }

    override fun onBackPressed() {
        if (openHomeScreen == true) {
            // A negative request code means no result comes back to this activity; it finishes
            // right after launching the home screen.
            startActivityForResult(Intent(this, MainActivity::class.java), -1, null)

            val bundle = Bundle()
            bundle.putString("name", ScreenName.HOME.value)
            bundle.putString("platform", "Android")
            bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
            VeldevioApp.analytics.logEvent("Screen", bundle)
            finish()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }

        // This runs after either branch, so the stored search text is emptied on every back press,
        // including the one that finishes into MainActivity.
        viewModel.sessionStore.lastSearch = ""
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
