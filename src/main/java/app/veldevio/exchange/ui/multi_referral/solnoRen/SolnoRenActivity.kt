package app.veldevio.exchange.ui.multi_referral.solnoRen

import adapters2.ReferralAdapter
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.support.withTry
import app.veldevio.exchange.databinding.ActivitySolnoRenBinding
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.models.SolnoRen
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import referral.ReferralViewModel
import solnoRen.SolnoRenCallback

/**
 * The referral rules: the commission each referral level earns, in four rows built from the
 * user's referral (see SolnoRenCallback).
 */
@AndroidEntryPoint
class SolnoRenActivity : BaseActivity<ActivitySolnoRenBinding>(ActivitySolnoRenBinding::inflate) {

    @JvmField
    var injected = false

    val viewModel: ReferralViewModel by viewModels()

    var localization = VeldevioLocalization()

    /** The level 1, 2 and 3 commissions of the last referral shown. */
    var unusedCounterX = 0
    var unusedCounterY = 0
    var unusedCounterZ = 0

    /** The rule rows, one a level. */
    val items = ArrayList<SolnoRen>()

    /** Shows the rows (mode 1 holds SolnoRen items). */
    val adapter: ReferralAdapter? = ReferralAdapter(1).apply { this.items = ArrayList<Any>() }

    /** The progress overlay, added over the screen on first use. */
    val bindingLazy4 = lazy { VeldevioProgressBinding.inflate(layoutInflater, binding.root).progressContainer as FrameLayout }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        withTry {
            viewModel.appState.localeState.observe(this) { if (it != null) SolnoRenCallback(this, 0).invoke(it) }
        }
        viewModel.state.referral.observe(this) { SolnoRenCallback(this, 1).invoke(it) }
        viewModel.loadingState.observe(this) { SolnoRenCallback(this, 2).invoke(it) }
        lifecycleScope.launch { viewModel.loadInitialData() }
    }
}
