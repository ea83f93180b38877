/*
 * Opens a remote-configuration screen that inflates its layout, observes the view model's locale
 * state, and attaches a click action to the title. The locale observer and the title action are
 * handled by ObserverDispatcher and UiActionRunner, which receive this activity.
 */
package app.veldevio.exchange.ui.remote_configuration

import app.referral.ObserverDispatcher
import callbacks.ObserverAdapter
import callbacks.UiActionRunner
import nointernet.ViewModelWrapper
import logging.Logger2
import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.databinding.ActivityRemoteConfigBinding
import app.veldevio.exchange.models.VeldevioLocalization
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import app.support.logException
import app.support.ViewStyler
import base.BaseActivity

@AndroidEntryPoint
class RemoteConfigActivity :
    BaseActivity<ActivityRemoteConfigBinding>(ActivityRemoteConfigBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (app.referral.ActivityInjectionListener reads and sets it). */
    @JvmField var injected = false

    val viewModel: ViewModelWrapper by viewModels()

    @JvmField var localization = VeldevioLocalization()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent.getStringExtra("remoteAction")
        // Observing localization must not crash the screen; failures are only reported
        try {
            // If the locale observation throws, the screen still opens. An IllegalStateException
            // is only reported, while any other failure is also logged.
            viewModel.delegate.localeState.observe(this, ObserverAdapter(5, ObserverDispatcher(this, 17)))
        } catch (e: IllegalStateException) {
            AnalyticsTracker.reportFailure()
        } catch (e: Throwable) {
            logException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.reportFailure()
        }
        ViewStyler.setOnClickAction(UiActionRunner(this, 7), binding.titleText)
    }



}
