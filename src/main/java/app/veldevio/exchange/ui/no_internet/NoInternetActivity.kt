/*
 * Shows a screen that finishes itself on a successful status update, and also calls runIfOnline
 * with finish every time it resumes. onCreate makes the message tap call the view model's back
 * handler and observes three view-model streams: the no-internet event, localization and the data
 * status. A Success on the no-internet event asks the view model to reload. A Success on the
 * status stream dismisses the loading dialog and closes the activity.
 */
package app.veldevio.exchange.ui.no_internet

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityNoInternetBinding
import app.veldevio.exchange.models.Resource
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.models.WrappedResult
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import nointernet.NoInternetStateHandler
import nointernet.NoOpBackPressedCallback
import nointernet.ViewModelWrapper
import app.support.ViewStyler
import app.support.logException
import support.runIfOnline
import app.support.setRoundedBackground

@AndroidEntryPoint
class NoInternetActivity : BaseActivity<ActivityNoInternetBinding>(ActivityNoInternetBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (app.referral.ActivityInjectionListener reads and sets it). */
    @JvmField var injected = false
    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val defaultCode = 0
    }
    private val viewModel by viewModels<ViewModelWrapper>()
    @JvmField var localization = VeldevioLocalization()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is created through the inflate reference handed to BaseActivity; this makes its
        // root the screen's content.
        setContentView(binding.rootView)
        binding.messageText.setRoundedBackground(R.color.golden_grey, R.color.golden_grey, 13)
        binding.messageText.setOnClickListener { viewModel.onBackClick() }
        viewModel.delegate.events.noInternetEvent.observe(this, ::onNoInternetAction)
        viewModel.delegate.localization.observe(this) { NoInternetStateHandler(this, 0)(it) }
        // Only the status observer is guarded. An IllegalStateException is just reported; any
        // other throwable is also logged first, and setup then carries on.
        try {
            viewModel.delegate.statusData.observe(this, ::onDataSourceChange)
        } catch (e: IllegalStateException) {
            AnalyticsTracker.reportError()
        } catch (e: Throwable) {
            logException(e)
            Logger2.error("withTry")
            AnalyticsTracker.reportError()
        }
        // Registered enabled and tied to this lifecycle, so the dispatcher drops the callback when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, NoOpBackPressedCallback(true))
    }

    override fun onResume() {
        super.onResume()
        // The first lambda finishes the screen; the second does nothing.
        runIfOnline({ finish() }, {})
    }

    /**
     * Loading shows the dialog and Failure dismisses it. Success leaves it up and asks for a
     * reload, so after a success only onDataSourceChange's Success branch takes the dialog down in
     * this class.
     */
    private fun onNoInternetAction(result: WrappedResult<Boolean>) {
        when (result) {
            is WrappedResult.Loading -> ViewStyler.showLoadingDialog(supportFragmentManager)
            is WrappedResult.Failure -> {
                ViewStyler.dismissLoadingDialog(supportFragmentManager)
                result.getContentIfNotHandled()
            }
            is WrappedResult.Success -> {
                result.getContentIfNotHandled()
                viewModel.onReloadData()
            }
        }
    }

    private fun onDataSourceChange(resource: Resource) {
        when (resource) {
            is Resource.Loading -> ViewStyler.showLoadingDialog(supportFragmentManager)
            is Resource.Error -> unwrapException(resource.throwable)
            is Resource.Success<*> -> {
                ViewStyler.dismissLoadingDialog(supportFragmentManager)
                finish()
            }
        }
    }
}
