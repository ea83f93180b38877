/*
 * Shows how much cache the app holds and lets the user clear it through ClearCacheViewModel.
 * onCreate initializes the view model with this activity, wires three clickable views and observes
 * the view model's size, status and message LiveData, which feed handleResponse, handleStatus and
 * handleMessage. The clear button clears only through the view model. Tapping the status text also
 * wipes WebView storage and cookies first.
 */
package app.veldevio.exchange.ui.clear_cache

import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityClearCacheBinding
import app.veldevio.exchange.models.VeldevioLocalization
import clearcache.ClearCacheViewModel
import dagger.hilt.android.AndroidEntryPoint
import base.BaseActivity
import app.support.ViewStyler
import app.support.setLayoutNoLimits
import app.support.setOnClickAction
import app.support.withTry
@AndroidEntryPoint
class ClearCacheActivity : BaseActivity<ActivityClearCacheBinding>(ActivityClearCacheBinding::inflate) {

    private val viewModel by viewModels<ClearCacheViewModel>()
    private val localization = VeldevioLocalization()

    /** Shows the size the cache directories hold. */
    private fun handleResponse(size: Long) {
        // formatShortFileSize turns the byte count into a short, rounded string with a unit,
        // formatted for this activity's locale.
        binding.tvCacheCount.text = android.text.format.Formatter.formatShortFileSize(this, size)
    }

    /** After a complete clear the clear button is disabled, as nothing is left to clear. */
    private fun handleStatus(cleared: Boolean) {
        binding.tvClearButton.isEnabled = !cleared
        // The status text shows the localized success message, or stays blank when no localization
        // has loaded or it has no such text.
        binding.tvClearStatus.text = viewModel.appState.localeState.value?.clearCacheSuccess ?: ""
    }

    private fun handleMessage(message: String) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** Clears what the web pages stored: their cache and cookies. */
    private fun clearData() {
        android.webkit.WebStorage.getInstance().deleteAllData()
        // With a null callback, completion of the cookie removal is not reported, and the view
        // model's clear is requested without waiting for it.
        android.webkit.CookieManager.getInstance().removeAllCookies(null)
        viewModel.clearCache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setLayoutNoLimits(this)
        // The view model is initialized before any observer below is registered.
        viewModel.initialize(this)

        binding.also { binding ->
            binding.clearCacheIcon.setOnClickAction {
                finish()
            }

            binding.tvClearButton.setOnClickAction {
                viewModel.clearCache()
            }

            // The status text works as a second clear action, the one that also wipes WebView
            // data.
            binding.tvClearStatus.setOnClickAction {
                clearData()
            }

            withTry {
                viewModel.liveData.observe(this, ::handleResponse)
            }
            viewModel.statusLive.observe(this, ::handleStatus)
            withTry {
                viewModel.messageEvent.observe(this, ::handleMessage)
            }
        }

        // The panel, the button and the status text get rounded outlines, with a radius of 20 for
        // the panel and 13 for both controls.
        binding.also { binding ->
            ViewStyler.setRoundedBackground(
                binding.contentDisplayLayout,
                backgroundColor = R.color.main,
                strokeColor = R.color.whiteColor,
                radius = 20
            )

            ViewStyler.setRoundedBackground(
                binding.tvClearButton,
                backgroundColor = R.color.darkGreen,
                strokeColor = R.color.buyColor,
                radius = 13
            )

            ViewStyler.setRoundedBackground(
                binding.tvClearStatus,
                backgroundColor = R.color.blackColor70,
                strokeColor = R.color.blackColor70,
                radius = 13
            )
        }
    }
}
