package talbelor

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapters2.MarketListAdapter
import app.referral.ActionHandler
import app.exchange.market.BaseHiltFragment
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FragmentSearchFutureBinding
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import drawables.DrawableUtils
import recentsearch.RecentSearchAdapter
import search.ui.ScrollStateListener
import search.ui.SearchFutureObserver

/**
 * The futures page of the market search: the futures pairs matching the query (the search view
 * model's futuresResults), the recent searches, and three sortable columns. TalbeLorAction flips
 * the sort, TalbeLorObserver fills the texts and lists.
 */
class SearchFutureFragment : BaseHiltFragment(5) {

    companion object {
        /** [isFromDerivativeTrade]: opened from the derivatives trade screen, a pick returns there. */
        fun newInstance(isFromDerivativeTrade: Boolean) = SearchFutureFragment().apply {
            arguments = bundleOf("isFromDerivativeTrade" to isFromDerivativeTrade)
        }
    }

    val binding: FragmentSearchFutureBinding by viewBinding(FragmentSearchFutureBinding::class.java, CreateMethod.BIND)

    /** Shared with the search activity and its spot page, which set the query. */
    val viewModel: MarketViewModel by activityViewModels()

    @JvmField var localization = VeldevioLocalization()

    /** Column sort: 1/2 pair, 9/10 price, 7/8 change; any other value is unsorted. */
    @JvmField var selectedType = 0

    /** Set when the page was opened from the derivatives trade screen. */
    @JvmField var futuresMode = false

    /** The number of recent searches last shown. */
    @JvmField var pendingType = 0

    /** False while the result list is being scrolled, so updates wait. */
    @JvmField var recentLoaded = true

    /** False while one result update runs. */
    @JvmField var emptyRecent = true

    /** Set once recentObserver is registered on the result adapter. */
    @JvmField var spotLoaded = false

    @JvmField val recentSearches = ArrayList<Any>()
    @JvmField var searchAdapter: MarketListAdapter? = null
    /** The futures the list shows and its adapter, as the row taps (ActionHandler 6) read them. */
    val futurePairs: List<Future> get() = recentSearches.filterIsInstance<Future>()
    val adapter: MarketListAdapter? get() = searchAdapter
    /** Opened from the derivatives trade screen: picking a pair here stops its own pair choice. */
    val autoCapture: Boolean get() = futuresMode
    @JvmField var recentObserver: SearchFutureObserver? = null
    var recentAdapter: RecentSearchAdapter? = null
    /** The recent searches' adapter as the observers fetch it (null once the view is gone). */
    @JvmField val recentAdapterHolder = java.util.function.Supplier<RecentSearchAdapter?> { recentAdapter }
    private var scrollListener: ScrollStateListener? = null

    /** The activity's progress container. */
    @JvmField val loadingView: Lazy<FrameLayout> = lazy { requireActivity().findViewById<FrameLayout>(R.id.progressContainer) }

    override fun onDestroyView() {
        super.onDestroyView()
        searchAdapter = null
        recentObserver = null
        recentAdapter = null
        scrollListener = null
        spotLoaded = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        futuresMode = arguments?.getBoolean("isFromDerivativeTrade") ?: false
        recentObserver = SearchFutureObserver(binding, 0)

        searchAdapter = MarketListAdapter(true, requireContext(), ActionHandler(this, 6), 0)
        binding.firstList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.firstList.adapter = searchAdapter
        ViewStyler.disableChangeAnimations(binding.firstList)
        // Result updates wait while the list scrolls (recentLoaded).
        scrollListener = ScrollStateListener(this, 5).also { binding.firstList.addOnScrollListener(it) }

        // A tapped recent search is picked like a result row.
        recentAdapter = RecentSearchAdapter(false) { pair -> TalbeLorObserver(this, 1).invoke(pair) }
        binding.secondList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.secondList.adapter = recentAdapter

        viewModel.marketRepository.localeState.observe(viewLifecycleOwner, Observer { it?.let { TalbeLorObserver(this, 0).invoke(it) } })
        viewModel.futuresResults.observe(viewLifecycleOwner, Observer<Any?> { TalbeLorObserver(this, 3).invoke(it ?: ArrayList<Any>()) })

        ViewStyler.setOnClickAction(TalbeLorAction(this, 0), binding.secondTab)
        ViewStyler.setOnClickAction(TalbeLorAction(this, 1), binding.thirdTab)
        ViewStyler.setOnClickAction(TalbeLorAction(this, 2), binding.firstTab)
    }

    /** Shows the sort direction on the column that selectedType sorts by, the neutral icon on the others. */
    fun updateTabIcons() {
        fun icon(ascending: Int, descending: Int) = activity?.let {
            ContextCompat.getDrawable(
                it,
                when (selectedType) {
                    ascending -> 2131231171
                    descending -> 2131231170
                    else -> 2131231169
                }
            )
        }
        DrawableUtils.setDrawable(binding.secondTab, icon(1, 2))
        DrawableUtils.setDrawable(binding.thirdTab, icon(9, 10))
        DrawableUtils.setDrawable(binding.firstTab, icon(7, 8))
    }
}
