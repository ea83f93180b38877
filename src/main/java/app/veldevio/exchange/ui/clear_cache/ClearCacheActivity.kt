package app.veldevio.exchange.ui.clear_cache

import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityClearCacheBinding
import app.veldevio.exchange.models.VeldevioLocalization
import clearcache.ClearCacheViewModel
import dagger.hilt.android.AndroidEntryPoint
import base.BaseActivity as DocumentCaptureActivity
import app.support.ViewStyler
import app.support.setLayoutNoLimits
import app.support.setOnClickAction
import app.support.withTry
@AndroidEntryPoint
class ClearCacheActivity : DocumentCaptureActivity<ActivityClearCacheBinding>(ActivityClearCacheBinding::inflate) {

    private val viewModel by viewModels<ClearCacheViewModel>()
    private val localization = VeldevioLocalization()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setLayoutNoLimits()
        // The view model receives this activity before any observers or click actions are set.
        viewModel.initialize(this)

        binding.also { binding ->
            binding.iconImage.setOnClickAction {
                finish()
            }

            // countText and statusText start separate actions: one clears the cache through the
            // view model, the other calls clearData here.
            binding.countText.setOnClickAction {
                viewModel.clearCache()
            }

            binding.statusText.setOnClickAction {
                clearData()
            }

            withTry {
                viewModel.repository.liveData.observe(this, ::handleResponse)
            }
            // The status stream is observed directly, while the response and message streams are
            // each wrapped in withTry.
            viewModel.statusLive.observe(this, ::handleStatus)
            withTry {
                viewModel.messageEvent.observe(this, ::handleMessage)
            }
        }

        binding.also { binding ->
            ViewStyler.setRoundedBackground(
                binding.contentLayout,
                backgroundColor = R.color.main,
                strokeColor = R.color.whiteColor,
                radius = 20
            )

            ViewStyler.setRoundedBackground(
                binding.countText,
                backgroundColor = R.color.darkGreen,
                strokeColor = R.color.buyColor,
                radius = 13
            )

            ViewStyler.setRoundedBackground(
                binding.statusText,
                backgroundColor = R.color.blackColor70,
                strokeColor = R.color.blackColor70,
                radius = 13
            )
        }
    }
}
