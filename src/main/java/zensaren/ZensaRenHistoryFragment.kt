package zensaren

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ObserverFunctionAdapter
import app.session.SessionHelper
import adapters2.ZensaRenHistoryAdapter as ZensaRenHistoryPagingAdapter
import app.veldevio.exchange.databinding.FragmentZensaRenHistoryBinding
import app.veldevio.exchange.models.VeldevioLocalization
import orders.BaseFragment
import app.support.ViewStyler
import kotlinx.coroutines.launch

internal class ZensaRenHistoryFragment : BaseFragment(20) {
    companion object

    private val binding by viewBinding(FragmentZensaRenHistoryBinding::class.java, CreateMethod.BIND)
    private val lazyValue by lazy(ZensaRenProviders(this, 0))
    /**
     * viewModels() scopes this view model to the fragment, so it outlives configuration changes.
     */
    private val contentViewModel: ZensaRenHistoryViewModel by viewModels()

    var localization = VeldevioLocalization()

    var zensaRenAdapter: ZensaRenHistoryPagingAdapter by SessionHelper(this)
    /** The progress overlay (lazyValue) and the list parts that the load-state collector updates. */
    val progressView = lazy { lazyValue as View }
    fun viewBinding() = binding
    fun listAdapter() = zensaRenAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows' adapter, with the texts known so far (ZensaRenCallbacks kind 0 hands it each new set).
        zensaRenAdapter = ZensaRenHistoryPagingAdapter(ZensaRenHistoryPagingAdapter.DIFF_CALLBACK).also { it.localization = localization }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = zensaRenAdapter
        // Errors while subscribing are caught and reported instead of propagated
        try {
            val contentState = contentViewModel.contentState
            val lifecycleOwner = viewLifecycleOwner
            // Tied to the view lifecycle, so updates stop once the view is destroyed.
            contentState.liveData.observe(lifecycleOwner, ObserverFunctionAdapter(27, ZensaRenCallbacks(this, 0)))
            // The server's bonus pages go to the adapter while the view lives.
            contentViewModel.pages.observe(lifecycleOwner) { zensaRenAdapter.submitData(lifecycleOwner.lifecycle, it) }
        } catch (e: IllegalStateException) {
            // IllegalStateException skips the two reporting calls that other errors go through.
            e4.b_2.z()
        } catch (e: Throwable) {
            e.stackTraceToString()
            Wa.a_2.a.O("withTry")
            e4.b_2.z()
        }
        ViewStyler.applyAutoSizeRecursive(binding.root)
        // Pull-to-refresh asks the adapter to reload its data.
        binding.swipeRefresh.setOnRefreshListener { zensaRenAdapter.refresh() }
        // The load states show the progress and the empty view, as long as the view lives.
        viewLifecycleOwner.lifecycleScope.launch { ZensaRenCollector(this@ZensaRenHistoryFragment).collectZensaRen() }
    }
}
