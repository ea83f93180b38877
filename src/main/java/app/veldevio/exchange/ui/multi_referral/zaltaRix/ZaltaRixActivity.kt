package app.veldevio.exchange.ui.multi_referral.zaltaRix

import adapters2.ReferralTransferAdapter
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.api.requests.ExchangeApiCalls
import app.socket.DependencyGraph
import app.socket.HomeViewModel
import app.veldevio.exchange.VeldevioApp
import androidx.recyclerview.widget.LinearLayoutManager
import app.referral.ActionHandler
import app.referral.ObserverDispatcher
import app.referral.filter.ReferralFilterSheet
import app.referral.summary.ActivityInflater
import app.referral.summary.ReferralFlowCollector
import app.referral.summary.SummaryViewModel
import app.referral.summary.ZaltaRixCallback
import app.support.UiUtils
import app.support.setOnClickAction
import app.support.withTry
import app.veldevio.exchange.databinding.ActivityZaltaRixBinding
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.models.ReferralData
import app.veldevio.exchange.models.ReferralFilter
import app.veldevio.exchange.models.VeldevioLocalization
import zaltarix.ConfirmOrderDialog
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The referral summary: the paged list of the user's referrals with a uid search and a filter;
 * a row opens that referral's details.
 */
@AndroidEntryPoint
class ZaltaRixActivity : BaseActivity<ActivityZaltaRixBinding>(ActivityInflater) {

    @JvmField
    var injected = false

    /** Built from the app's repository and state: the generated graph has no entry for it. */
    val viewModel: SummaryViewModel by viewModels {
        val graph = VeldevioApp.instance.generatedComponent() as DependencyGraph
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SummaryViewModel(graph.repositoryProvider.get() as ExchangeApiCalls, graph.appStateProvider.get() as HomeViewModel) as T
        }
    }

    var localization = VeldevioLocalization()

    var adapter: ReferralTransferAdapter? = null

    /** The rows loaded so far; with none and an empty adapter the content is hidden. */
    val loadedItems = ArrayList<ReferralData>()

    var selectedFilter = ReferralFilter()

    var filterParams: Map<String, Any> = LinkedHashMap()

    /** The progress overlay, added over the screen on first use. */
    val progressView = lazy {
        VeldevioProgressBinding.inflate(layoutInflater, binding.root).progressContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        adapter = ReferralTransferAdapter(localization, ZaltaRixCallback(this, 3))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.appLogoImage.setOnClickAction { finish() }
        // The filter (levels and dates) comes back through ActionHandler's summary branch as the list's new query.
        binding.headerText.setOnClickAction {
            ReferralFilterSheet(localization, selectedFilter, true, ActionHandler(this, 1))
                .show(supportFragmentManager, "BottomSheetReferralFilter")
        }
        binding.refreshLayout.setOnRefreshListener { adapter?.refresh() }
        UiUtils.addTextWatcher(binding.searchInput) { ConfirmOrderDialog(0, this, binding).invoke(it) }
        UiUtils.onEditTextDrawableClick(binding.searchInput, ObserverDispatcher(binding, 2))

        withTry {
            viewModel.preferences.localeState.observe(this) { if (it != null) ZaltaRixCallback(this, 0).invoke(it) }
        }
        viewModel.displayState.observe(this) { ZaltaRixCallback(this, 2).invoke(it) }
        lifecycleScope.launch { ReferralFlowCollector(this@ZaltaRixActivity).invoke(this) }
    }
}
