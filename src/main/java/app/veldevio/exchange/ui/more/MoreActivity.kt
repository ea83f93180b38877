/*
 * Shows the More menu. Each row and the avatar get a click handler chosen by a class and a number.
 * The view model's login prompt, messages, locale texts and general data are routed to
 * MoreStateObserver. finishWithResult returns a destination id to the launching screen and closes
 * this one. onCreate also shows rest-service errors as toasts and logs one analytics screen event.
 */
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
import app.more.MoreClickHandler
import app.more.MoreClickHandler2
import app.more.MoreStateObserver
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
        // Extras are copied after "id", so an "id" key inside extras replaces the id argument;
        // null extras add nothing.
        val intent = Intent()
        intent.putExtra("id", id)
        if (extras != null) {
            intent.putExtras(extras)
        }
        // The caller receives RESULT_OK with this intent once finish() has closed the screen.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding comes from the ActivityMoreBinding::inflate passed to the base class and is
        // cast back here to reach its views.
        setContentView((binding as ActivityMoreBinding).root)
        with(binding as ActivityMoreBinding) {
            // Each row runs the click step of MoreClickHandler (passcode-gated where it opens a
            // protected screen) for the label MoreStateObserver's localization branch puts on it.
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 26), avatarImage)
            // Rows differ only in the handler class and the number given to it. MoreClickHandler2
            // serves only the second and twelfth rows, and the numbers do not follow row order;
            // for example, the fifth row gets 8.
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 0), firstItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler2(this@MoreActivity, 1), secondItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 1), thirdItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 2), fourthItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 8), fifthItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 5), sixthItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 3), seventhItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 6), eighthItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 7), ninthItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 4), tenthItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 27), eleventhItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler2(this@MoreActivity, 0), twelfthItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 29), thirteenthItemLayout)
            ViewStyler.setOnClickAction(MoreClickHandler(this@MoreActivity, 28), fourteenthItemLayout)
            try {
                // If registering throws, an IllegalStateException is only logged; any other
                // Throwable is also recorded through UiUtils.recordException.
                viewModel.restService.error.observe(this@MoreActivity) { error ->
                    UiUtils.showToast(this@MoreActivity, error.toString())
                }
            } catch (e: IllegalStateException) {
                Logger.e(e)
            } catch (e: Throwable) {
                UiUtils.recordException(e)
                Logger.tag("withTry").e(e)
            }
            // The login prompt, messages, texts and general data go to MoreStateObserver's kinds.
            viewModel.loginPromptLive.observe(this@MoreActivity) { MoreStateObserver(this@MoreActivity, 0).invoke(it) }
            viewModel.toastMessageLive.observe(this@MoreActivity) { MoreStateObserver(this@MoreActivity, 1).invoke(it) }
            // Null locale values are dropped here, while the other three streams pass null
            // through. A new MoreStateObserver is built for each emission.
            viewModel.repository.localeState.observe(this@MoreActivity) { if (it != null) MoreStateObserver(this@MoreActivity, 2).invoke(it) }
            viewModel.repository.generalData.observe(this@MoreActivity) { MoreStateObserver(this@MoreActivity, 3).invoke(it) }
        }
        val parameters = Bundle()
        parameters.putString("name", ScreenTitle.More.value)
        parameters.putString("platform", "Android")
        // With no signed-in user, ?. yields null and toString() sends the text "null" as userId.
        parameters.putString("userId", VeldevioApp.user?.id.toString())
        VeldevioApp.analytics.a(parameters, "Screen")
    }
}
