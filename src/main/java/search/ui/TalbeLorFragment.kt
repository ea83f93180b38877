package search.ui

import adapter.FuturesAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import orders.BaseFragment
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentSearchFutureBinding
import b0.j_2
import callbacks.ItemClickCallback
import listeners.FragmentClickListener
import viewmodel.MarketSearchViewModel
import widget.setSortDrawable

@SuppressLint("NotifyDataSetChanged")
class TalbeLorFragment(
    val type: Boolean
) : BaseFragment(4) {

    val viewModel: MarketSearchViewModel by viewModels()
    val binding: FragmentSearchFutureBinding by p5.x_2.b(this, FragmentSearchFutureBinding::class.java, z3.a_2.BIND)
    var adapter: FuturesAdapter? = null
    val list = ArrayList<Any>()
    var sort: Int = 0
    var isViewVisible = true
    var isLoading = true
    var isLastPage = true
    var listener: SearchFutureObserver? = null
    var scrollListener: ScrollStateListener? = null
    val isFirstLoad by lazy(TalbeLorAction(this, 1))

    // Shows the sort state of each column header
    fun checkSort() {
        // Each column has its own pair of sort codes: symbol 1 and 2, gain 9 and 10, funding 7 and
        // 8; any other code shows the third value.
        binding.symbolSortView.setSortDrawable(
            activity?.let {
                j_2.getDrawable(it, when (sort) {
                    1 -> 2131231171
                    2 -> 2131231170
                    else -> 2131231169
                })
            }
        )
        binding.gainSortView.setSortDrawable(
            activity?.let {
                j_2.getDrawable(it, when (sort) {
                    9 -> 2131231171
                    10 -> 2131231170
                    else -> 2131231169
                })
            }
        )
        binding.fundingSortView.setSortDrawable(
            activity?.let {
                j_2.getDrawable(it, when (sort) {
                    7 -> 2131231171
                    8 -> 2131231170
                    else -> 2131231169
                })
            }
        )
    }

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
        ViewStyler.styleRoot(binding.container)
        scrollListener = ScrollStateListener(this, 0)
        listener = SearchFutureObserver(binding, 0)
        // Layout manager and adapter are set before the scroll listener is added.
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = FuturesAdapter(true, null, ItemClickCallback(this, 6), 0)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        ViewStyler.styleList(recyclerView)
        scrollListener?.let { recyclerView.h(it) }
        // Observing with viewLifecycleOwner stops these updates once the view is destroyed.
        viewModel.futures.observe(this.viewLifecycleOwner) {
            // The whole list is replaced, and header icons are refreshed before the adapter
            // redraws.
            list.clear()
            list.addAll(it)
            checkSort()
            adapter?.notifyDataSetChanged()
        }

        binding.searchBar.setOnClickListener(FragmentClickListener(this, 4))
        ViewStyler.setOnClickAction(TalbeLorAction(this, 2), binding.symbolSortView)
        ViewStyler.setOnClickAction(TalbeLorAction(this, 3), binding.gainSortView)
        ViewStyler.setOnClickAction(TalbeLorAction(this, 4), binding.fundingSortView)
    }

    companion object
}
