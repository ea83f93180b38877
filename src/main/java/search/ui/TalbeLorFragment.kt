package search.ui

import androidx.lifecycle.asLiveData
import adapters2.MarketListAdapter as FuturesAdapter
import androidx.core.content.ContextCompat
import app.referral.ActionHandler
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import nointernet.ClickHandler
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import orders.BaseFragment
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentSearchFutureBinding
import drawables.setDrawable as setSortDrawable
import talbelor.MarketViewModel as MarketSearchViewModel

@SuppressLint("NotifyDataSetChanged")
class TalbeLorFragment(
    val type: Boolean
) : BaseFragment(4) {

    /** The form the system re-creates the page with (rotation, process restore); [type] comes back in the arguments. */
    constructor(): this(false)

    init { arguments = Bundle().apply { putBoolean("type", type) } }

    val viewModel: MarketSearchViewModel by viewModels()
    val binding: FragmentSearchFutureBinding by viewBinding(FragmentSearchFutureBinding::class.java, CreateMethod.BIND)
    @JvmField var adapter: FuturesAdapter? = null
    val list = ArrayList<Any>()
    /** The sort code of the list (symbol 1/2, gain 9/10, funding 7/8), as the header taps set it. */
    @JvmField var sortMode: Int = 0
    var sort: Int get() = sortMode; set(value) { sortMode = value }
    /** Set while a reload of the list waits; a sort change clears it. */
    @JvmField var pendingReload = false
    /** True while the list is idle (not scrolling). */
    @JvmField var firstLoad = true
    var isViewVisible = true
    var isLoading = true
    var isLastPage = true
    @JvmField var listener: SearchFutureObserver? = null
    var scrollListener: ScrollStateListener? = null
    val isFirstLoad by lazy { FilterFragmentAction(this, 1).invoke() }
    /** The progress overlay shown until the first list arrives (veldevio_progress in the root). */
    @JvmField val initialLoader: Lazy<Any?> = lazy { FilterFragmentAction(this, 1).invoke() }
    /** The list's rows, under the name the search observer replaces them by. */
    @JvmField val items: ArrayList<Any> = list
    /** Off while the observer replaces the list, so a second emission waits for the first. */
    @JvmField var autoScroll = true

    /** The futures the list shows (a tap marks one row busy and redraws them). */
    val futurePairs: List<app.veldevio.exchange.models.Future> get() = list.filterIsInstance<app.veldevio.exchange.models.Future>()

    /** Opened from the derivatives trade screen (the "type" argument): picking a pair here stops its own pair choice. */
    val autoCapture: Boolean get() = requireArguments().getBoolean("type")

    /** The recent futures searches (the recent-search store), watched from their first read on. */
    private val recentFutures by lazy {
        viewModel.appConfig.d.asLiveData().also { it.observe(this) {} }
    }

    /** How many recent futures searches there are (a pick is kept as recent up to 5). */
    val derivativesListSize: Int get() = recentFutures.value?.size ?: 0

    // Shows the sort state of each column header
    fun checkSort() {
        // Each column has its own pair of sort codes: symbol 1 and 2, gain 9 and 10, funding 7 and
        // 8; any other code shows the third value.
        binding.secondTab.setSortDrawable(
            activity?.let {
                ContextCompat.getDrawable(it, when (sort) {
                    1 -> 2131231171
                    2 -> 2131231170
                    else -> 2131231169
                })
            }
        )
        binding.thirdTab.setSortDrawable(
            activity?.let {
                ContextCompat.getDrawable(it, when (sort) {
                    9 -> 2131231171
                    10 -> 2131231170
                    else -> 2131231169
                })
            }
        )
        binding.firstTab.setSortDrawable(
            activity?.let {
                ContextCompat.getDrawable(it, when (sort) {
                    7 -> 2131231171
                    8 -> 2131231170
                    else -> 2131231169
                })
            }
        )
    }

    /** The header sort icons, redrawn for the current sort (checkSort). */
    fun updateIcons() = checkSort()

    override fun onDestroyView() {
        // View-bound references are dropped so they do not outlive the view; onViewCreated builds
        // them again.
        super.onDestroyView()
        scrollListener = null
        listener = null
        adapter = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ViewStyler.applyAutoSizeRecursive(binding.rootView)
        scrollListener = ScrollStateListener(this, 0)
        listener = SearchFutureObserver(binding, 0)
        // Layout manager and adapter are set before the scroll listener is added.
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // A row tap hands the tapped view's id and the pair to the search rows' handler.
        adapter = FuturesAdapter(true, null, { item, viewId -> ActionHandler(this, 25).invoke(viewId, item) }, 0)

        val recyclerView = binding.firstList
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        ViewStyler.disableChangeAnimations(recyclerView)
        scrollListener?.let { recyclerView.addOnScrollListener(it) }
        // Observing with viewLifecycleOwner stops these updates once the view is destroyed.
        viewModel.futuresResults.observe(this.viewLifecycleOwner) {
            // The whole list is replaced, and header icons are refreshed before the adapter
            // redraws.
            list.clear()
            list.addAll((it as? List<*>).orEmpty().filterNotNull())
            adapter?.submitCopy(ArrayList(list))
            checkSort()
            adapter?.notifyDataSetChanged()
        }

        binding.searchLayout.setOnClickListener(ClickHandler(this, 4))
        ViewStyler.setOnClickAction(FilterFragmentAction(this, 2), binding.secondTab)
        ViewStyler.setOnClickAction(FilterFragmentAction(this, 3), binding.thirdTab)
        ViewStyler.setOnClickAction(FilterFragmentAction(this, 4), binding.firstTab)
    }

    companion object {
        /** The futures search page; type is set when the search was opened from the derivatives trade screen. */
        fun getInstance(isSpot: Boolean, isFromDerivativeTrade: Boolean) = TalbeLorFragment(isFromDerivativeTrade)
    }
}
