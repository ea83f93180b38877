package talbelor

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.exchange.market.BaseHiltFragment
import app.veldevio.exchange.databinding.FragmentSearchSpotBinding
import app.veldevio.exchange.models.VeldevioLocalization
import recentsearch.RecentSearchAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import delegates.AutoClearedValue
import drawables.setDrawable
import app.support.applyAutoSizeRecursive
import app.support.hide
import app.support.setOnClickAction
import app.support.setupContainer
import app.support.setupRecycler
import marketlist.SearchViewHandler
import marketlist.StateFlatListManager
import searchadapters.MarketSearchListAdapter
import timber.log.Timber

/**
 * Search screen for market pairs. Three tab labels each cycle the shared tabType through their own
 * states, and every tap refreshes the results.
 */
class SpotSearchFragment : BaseHiltFragment(6) {

    companion object

    private val binding: FragmentSearchSpotBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: MarketSearchViewModel by viewModels()

    private var spotsAdapter: MarketSearchListAdapter? = null

    private var spotViewDecoration: StateFlatListManager? = null

    private var searchViewHandler: SearchViewHandler? = null

    private val searchedSymbols: ArrayList<String> = arrayListOf()
    private var isSpotVisible = true
    private var isFutureVisible = true
    private var isOptionVisible = true

    private var pageMode: Int = 0

    private var tabType = 0
    private var adapterRecentSearched: RecentSearchAdapter by AutoClearedValue(this)

    private var localization: VeldevioLocalization = VeldevioLocalization()

    private val frameContainer: FrameLayout by lazy {
        requireActivity().findViewById(android.R.id.content)
    }

    /**
     * The second tab marks states 1 and 2, the third 5 and 6, the first 7 and 8. Every other
     * tabType value shows drawableNone. With no activity attached, null is passed.
     */
    private fun updateTabDrawables() {
        val drawableNone = 2131231169
        val drawableChecked = 2131231170
        val drawableSquare = 2131231171

        binding.checkedTextSecond.setDrawable(
            when (tabType) {
                1 -> activity?.let { it -> ContextCompat.getDrawable(it, drawableSquare) }
                2 -> activity?.let { it -> ContextCompat.getDrawable(it, drawableChecked) }
                else -> activity?.let { it -> ContextCompat.getDrawable(it, drawableNone) }
            }
        )

        binding.checkedTextThird.setDrawable(
            when (tabType) {
                5 -> activity?.let { it -> ContextCompat.getDrawable(it, drawableSquare) }
                6 -> activity?.let { it -> ContextCompat.getDrawable(it, drawableChecked) }
                else -> activity?.let { it -> ContextCompat.getDrawable(it, drawableNone) }
            }
        )
        binding.checkedTextFirst.setDrawable(
            when (tabType) {
                7 -> activity?.let { it -> ContextCompat.getDrawable(it, drawableSquare) }
                8 -> activity?.let { it -> ContextCompat.getDrawable(it, drawableChecked) }
                else -> activity?.let { it -> ContextCompat.getDrawable(it, drawableNone) }
            }
        )

    }

    /**
     * These objects are rebuilt in onViewCreated, so dropping them here keeps the fragment from
     * holding on to them between views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        spotViewDecoration = null
        spotsAdapter = null
        searchViewHandler = null
    }

    override fun onPause() {
        super.onPause()
        // innerLayout is disabled while paused and re-enabled in onResume.
        binding.innerLayout.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        binding.innerLayout.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        frameContainer.setupContainer()
        binding.root.applyAutoSizeRecursive()
        binding.clInfoTabs.hide()

        // Created before the recycler setup because it is added there as an item decoration.
        spotViewDecoration = StateFlatListManager(this, 6)
        searchViewHandler = SearchViewHandler(binding, this, 3)

        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The click callback asserts data is non-null, so a null item throws NullPointerException.
        spotsAdapter = MarketSearchListAdapter(true, requireContext(), { data, type, _ ->
            viewModel.itemAction.value = ItemClickAction(data!!, type)
        }, 1)

        binding.recyclerView.apply {
            layoutManager = manager
            adapter = spotsAdapter
            setupRecycler()
            spotViewDecoration?.let { addItemDecoration(it) }
        }

        binding.image.setOnClickListener {
            viewModel.getPairs()
        }

        // Cycles 0, 1, 2, then back to 0. Any value owned by another tab (for example 5) resets to
        // 0. Only the 0 and 1 steps send DoSearch before the shared refresh below.
        binding.checkedTextSecond.setOnClickAction {
            when (tabType) {
                0 -> {
                    tabType = 1
                    viewModel.onEvent(SearchEvent.DoSearch(0, 20, null, null, null))
                }

                1 -> {
                    tabType = 2
                    viewModel.onEvent(SearchEvent.DoSearch(0, 20, null, null, null))
                }

                else -> {
                    tabType = 0
                }
            }

            updateTabDrawables()
            if (pageMode == 4) {
                viewModel.onEvent(SearchEvent.DoSearch(0, 20, null, null, null))
            } else {
                viewModel.setData()
            }
        }
        // Cycles 3, 5, 6, then back to 3. Any other value, including 0, moves to 3, which shows
        // drawableNone like 0 does.
        binding.checkedTextThird.setOnClickAction {
            when (tabType) {
                3 -> {
                    tabType = 5
                    viewModel.onEvent(SearchEvent.DoSearch(0, 20, null, null, null))
                }

                5 -> {
                    tabType = 6
                    viewModel.onEvent(SearchEvent.DoSearch(0, 20, null, null, null))
                }

                else -> {
                    tabType = 3
                }
            }

            updateTabDrawables()
            if (pageMode == 4) {
                viewModel.onEvent(SearchEvent.DoSearch(0, 20, null, null, null))
            } else {
                viewModel.setData()
            }
        }

        // Cycles 0, 7, 8, then back to 0. Values owned by other tabs leave tabType unchanged, but
        // the drawables and results are still refreshed.
        binding.checkedTextFirst.setOnClickAction {
            when (tabType) {
                0 -> {
                    tabType = 7
                    viewModel.onEvent(SearchEvent.DoSearch(0, 20, null, null, null))
                }

                7 -> {
                    tabType = 8
                    viewModel.onEvent(SearchEvent.DoSearch(0, 20, null, null, null))
                }

                8 -> {
                    tabType = 0
                }
            }
            updateTabDrawables()
            if (pageMode == 4) {
                viewModel.onEvent(SearchEvent.DoSearch(0, 20, null, null, null))
            } else {
                viewModel.setData()
            }
        }

        viewModel.searchResults.observe(viewLifecycleOwner) {
            spotsAdapter?.submitList(it)
        }

        // The view lifecycle owner may be gone; observation is then skipped and logged.
        try {
            viewModel.localizationData.observe(viewLifecycleOwner) {
                localization = it
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Throwable) {
            Timber.tag("withTry").e(e.stackTraceToString())
        }

        val recentManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Tapping a recent entry sends FetchPairs with that entry.
        adapterRecentSearched = RecentSearchAdapter(false) {
            viewModel.onEvent(SearchEvent.FetchPairs(it))
        }
        binding.recyclerViewRecent.layoutManager = recentManager
        binding.recyclerViewRecent.adapter = adapterRecentSearched

        try {
            viewModel.searchData.recentSearched.observe(viewLifecycleOwner) {
                adapterRecentSearched.submitList(it)
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Throwable) {
            Timber.tag("withTry").e(e.stackTraceToString())
        }
    }
}
