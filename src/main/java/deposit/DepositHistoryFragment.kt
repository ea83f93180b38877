package deposit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapters2.RecentTransactionDepositAdapter
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentTransactionHistoryBinding
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import orders.BaseFragment
import signup.ObserverFunctionAdapter

/**
 * The deposits tab of the transaction history: the user's deposits, paged; a tap opens the
 * deposit's details.
 */
class DepositHistoryFragment : BaseFragment(21) {

    @JvmField val viewModelLive = viewModels<TxnHistoryViewModel>()
    private val viewBindingValue: FragmentTransactionHistoryBinding by viewBinding(FragmentTransactionHistoryBinding::class.java, CreateMethod.BIND)
    @JvmField var localization = VeldevioLocalization()
    private var listAdapter: RecentTransactionDepositAdapter? = null
    /** The progress container of the included progress layout. */
    val progressView: Lazy<View> = lazy { DepositFilterAction(this, 1).invoke() as View }

    fun binding(): FragmentTransactionHistoryBinding = viewBindingValue

    fun adapter(): RecentTransactionDepositAdapter =
        listAdapter ?: throw IllegalStateException("the deposit list is not built yet")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelLive.value
        val binding = binding()
        val adapter = RecentTransactionDepositAdapter(TxnHistoryCallback(this, 0))
        listAdapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        ViewStyler.disableChangeAnimations(binding.recyclerView)
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }

        viewModel.config.localization.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, TxnHistoryCallback(this, 2)))
        viewModel.stateFlow.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, TxnHistoryCallback(this, 1)))
        // The list's load states drive the progress and the empty view.
        viewLifecycleOwner.lifecycleScope.launch { DataCollector(this@DepositHistoryFragment).collect() }
        // The list shows deposits only.
        DepositFilterAction(this, 0).invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding().swipeRefresh.setOnRefreshListener(null)
        listAdapter = null
    }

    /** The companion, of the type the Java helpers hold it by. */
    companion object : market.MarketSearchViewModel()
}
