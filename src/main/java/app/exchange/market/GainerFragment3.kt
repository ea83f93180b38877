/*
 * Shows a market list in a RecyclerView and feeds it from two LiveData sources on the
 * activity-scoped MarketViewModel. onViewCreated styles the bound views, builds a
 * MarketListAdapter with an ActionHandler of kind 17 and tunes the RecyclerView. It then observes
 * futuresHot and the repository's articalUpdateTickerKlineHot against the view lifecycle, and
 * pushes each emission through submitCopy while isReady is true. onDestroyView drops the adapter
 * and clears the root's children, so the observers' adapter?. calls do nothing once the adapter is
 * null.
 */
package app.exchange.market

import app.referral.ActionHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import app.support.BindingFactories
import app.support.ErrorReporter as ErrorHandler
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentGainerBinding
import app.veldevio.exchange.models.VeldevioLocalization
import adapters2.MarketListAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import logging.Logger
import orders.BaseFragment

class GainerFragment3 : BaseFragment(28) {
	/**
	 * Null before onViewCreated and after onDestroyView, which is why every use goes through a
	 * safe call.
	 */
	@JvmField var adapter: MarketListAdapter? = null
    /**
     * activityViewModels shares one MarketViewModel instance with the host activity and any other
     * fragment that asks for it there.
     */
    val viewModel: MarketViewModel by activityViewModels()

    /** Opens the passcode screen before a tapped row's trade screen (ActionHandler kind 17). */
    @JvmField val activityLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())
    private val localization = VeldevioLocalization()
    /**
     * Both observers check this flag; setting it to false stops list updates without removing the
     * observers.
     */
    @JvmField var isReady = true
    val binding by BindingFactories.viewBinding(this, FragmentGainerBinding::class.java, CreateMethod.BIND)


    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding.root.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewStyler.applyAutoSizeRecursive(binding.root)

        val layoutManager: LinearLayoutManager = LinearLayoutManager(requireContext())
        adapter = MarketListAdapter(false, requireContext(), ActionHandler(this, 17), 0)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        ViewStyler.disableChangeAnimations(binding.recyclerView)
        binding.recyclerView.setItemViewCacheSize(10)
        binding.recyclerView.setHasFixedSize(true)
        // The pool cap of 10 applies to view type 0 only.
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 10)

        // Observing fails with IllegalStateException when the view lifecycle is gone.
        try {
            // Each emission replaces the list, and a null emission becomes an empty list, so this
            // source can clear the rows.
            viewModel.futuresHot.observe(viewLifecycleOwner, Observer { itemsNews ->
                if (isReady) adapter?.submitCopy(itemsNews?.toList() ?: listOf())
            })
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logError()
        } catch (e: Throwable) {
            ErrorHandler.report(e)
            Logger.tag("withTry")
            AnalyticsTracker.logError()
        }

        try {
            // Unlike the first source, this one ignores null or empty emissions, so it never
            // clears the list.
            viewModel.marketRepository.articalUpdateTickerKlineHot.observe(viewLifecycleOwner, Observer { itemsNews ->
                if (isReady && !itemsNews.isNullOrEmpty())
                    adapter?.submitCopy(itemsNews.toList())
            })
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logError()
        } catch (e: Throwable) {
            ErrorHandler.report(e)
            Logger.tag("withTry")
            AnalyticsTracker.logError()
        }
    }

    companion object : fragments.FragmentCompanion()
}
