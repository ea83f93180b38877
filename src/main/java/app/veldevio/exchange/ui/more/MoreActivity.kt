package app.veldevio.exchange.ui.more

import capture.DocumentCaptureActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityMoreBinding
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.VeldevioLocalization
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import app.more.MoreViewModel
import ui.ScreenTitle
import app.support.UiUtils
import app.support.ViewStyler

@AndroidEntryPoint
class MoreActivity : DocumentCaptureActivity(ActivityMoreBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false
    val viewModel: MoreViewModel by viewModels()

    companion object {
        const val DEFAULT_RESULT = 0
    }

    @JvmField var generalData: GeneralData? = null
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()

    /** Runs [action] once the device is online (BaseActivity.checkPermission). */
    fun runWhenReady(action: () -> Any?) = checkPermission { action() }

    /** Runs [action], recording what it throws instead of letting the screen fail (runAction). */
    fun runGuarded(action: () -> Any?) = runAction(action)

    // Returns the chosen destination id to the caller and closes this screen
    fun finishWithResult(id: Int, extras: Bundle?) {
        val intent = Intent()
        intent.putExtra("id", id)
        if (extras != null) {
            // These are copied after "id", so an entry in extras with the key "id" replaces the
            // destination id.
            intent.putExtras(extras)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class holds binding without the concrete type, so it is cast here and in the
        // block below.
        setContentView((binding as ActivityMoreBinding).root)
        with(binding as ActivityMoreBinding) {
            ViewStyler.setOnClickAction({
                // A signed-out user is sent to login; otherwise the avatar opens the profile.
                if (VeldevioApp.user == null) viewModel.login() else viewModel.profile()
            }, avatarImage)
            ViewStyler.setOnClickAction({ viewModel.support() }, firstItemLayout)
            ViewStyler.setOnClickAction({ viewModel.settings() }, thirdItemLayout)
            ViewStyler.setOnClickAction({ viewModel.referral() }, fifthItemLayout)
            ViewStyler.setOnClickAction({ viewModel.helpCenter() }, sixthItemLayout)
            ViewStyler.setOnClickAction({ viewModel.termsAndPolicies() }, fourthItemLayout)
            ViewStyler.setOnClickAction({ viewModel.login() }, secondItemLayout)
            ViewStyler.setOnClickAction({ viewModel.signup() }, seventhItemLayout)
            // The caller reads 3, 2 and 1 from the "id" extra to choose a destination, so these
            // numbers must stay in step with it.
            ViewStyler.setOnClickAction({ finishWithResult(3, null) }, eighthItemLayout)
            ViewStyler.setOnClickAction({ finishWithResult(2, null) }, ninthItemLayout)
            ViewStyler.setOnClickAction({ viewModel.video() }, tenthItemLayout)
            ViewStyler.setOnClickAction({ viewModel.newsAndUpdates() }, eleventhItemLayout)
            ViewStyler.setOnClickAction({ viewModel.backup() }, thirteenthItemLayout)
            ViewStyler.setOnClickAction({ finishWithResult(1, null) }, twelfthItemLayout)
            ViewStyler.setOnClickAction({ viewModel.latestUpdates() }, fourteenthItemLayout)
            try {
                viewModel.restService.error.observe(this@MoreActivity) { error ->
                    UiUtils.showToast(this@MoreActivity, error.toString())
                }
            } catch (e: IllegalStateException) {
                Logger.e(e)
            } catch (e: Throwable) {
                UiUtils.recordException(e)
                Logger.tag("withTry").e(e)
            }
            // Any login prompt from the view model is routed to the login flow, whatever its
            // payload.
            viewModel.loginPromptLive.observe(this@MoreActivity) {
                viewModel.login()
            }
            viewModel.toastMessageLive.observe(this@MoreActivity) {
                UiUtils.showToast(this@MoreActivity, it.toString())
            }
            try {
                viewModel.restService.result.observe(this@MoreActivity) { result ->
                    if (result is GeneralData) {
                        generalData = result
                        localization = viewModel.repository.localeState.value ?: localization
                    }
                }
            } catch (e: IllegalStateException) {
                Logger.e(e)
            } catch (e: Throwable) {
                UiUtils.recordException(e)
                Logger.tag("withTry").e(e)
            }
        }
        // Screen analytics are sent on every onCreate, including recreation after a configuration
        // change.
        val parameters = Bundle()
        parameters.putString("name", ScreenTitle.More.value)
        parameters.putString("platform", "Android")
        // With no user this sends the string "null", because toString on a null receiver does not
        // throw.
        parameters.putString("userId", VeldevioApp.user?.id.toString())
        VeldevioApp.analytics.a(parameters, "Screen")
    }
}
