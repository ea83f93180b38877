package transactionhistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import adapters2.RecentTransactionDepositAdapter
import app.veldevio.exchange.databinding.FragmentTransactionHistoryBinding
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import orders.BaseFragment
import signup.ObserverFunctionAdapter

/**
 * The withdrawals tab of the transaction history: the user's withdrawals, paged; a tap opens the
 * withdrawal's details. The list's adapter is made once the localization is there
 * (TransactionHistoryHandler type 1).
 */
class ProfileOwner : BaseFragment(21) {

    val viewModelLazy = viewModels<TransactionHistoryViewModel>()
    val binding: FragmentTransactionHistoryBinding by viewBinding(FragmentTransactionHistoryBinding::class.java, CreateMethod.BIND)
    var localization = VeldevioLocalization()
    val adapterHolder = AdapterHolder()
    /** The progress container of the included progress layout. */
    val progressView = lazy(WithdrawalFilterAction(this, 1))

    /** Holds the list's adapter while the list is shown. */
    class AdapterHolder {
        @JvmField var value: RecentTransactionDepositAdapter? = null
    }

    fun getAdapter(): RecentTransactionDepositAdapter =
        adapterHolder.value ?: throw IllegalStateException("the withdrawal list is not built yet")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelLazy.value
        binding.swipeRefresh.setOnRefreshListener { adapterHolder.value?.refresh() }
        viewModel.preferences.localization.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, TransactionHistoryHandler(this, 1)))
        viewModel.filteredTransactions.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, TransactionHistoryHandler(this, 0)))
        // The list shows withdrawals only.
        WithdrawalFilterAction(this, 0).invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.swipeRefresh.setOnRefreshListener(null)
        adapterHolder.value = null
    }
}
