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

/**
 * The transaction history's withdrawals tab: the wallet transactions of type "withdrawal", paged
 * through TransactionHistoryViewModel.filteredTransactions, with pull-to-refresh and an empty-state
 * message. TransactionHistoryHandler builds the list once the localization arrives (type 1), takes
 * each page (type 0) and opens a row's details; WithdrawalFilterAction sets the filter.
 */
class WithdrawHistoryFragment : BaseFragment(21) {

    companion object : io.sentry.hints.i() {
        /** The delegated properties as the Java helpers index them (view model, binding). */
        @JvmField val delegatedProperties = arrayOf<ea.i<*>>(app.wallet.delegatedProperty(WithdrawHistoryFragment::viewModelLazy), app.wallet.delegatedProperty(WithdrawHistoryFragment::binding))
    }

    /** The list's adapter, held here once the localization has built it. */
    class AdapterHolder {
        @JvmField var value: RecentTransactionDepositAdapter? = null
    }

    @JvmField val viewModelLazy: Lazy<TransactionHistoryViewModel> = viewModels()

    val binding: FragmentTransactionHistoryBinding by viewBinding(FragmentTransactionHistoryBinding::class.java, CreateMethod.BIND)

    @JvmField
    var localization: VeldevioLocalization = VeldevioLocalization()

    @JvmField
    val adapterHolder = AdapterHolder()

    /** The adapter TransactionHistoryHandler built; read only after the localization arrived. */
    fun getAdapter(): RecentTransactionDepositAdapter = adapterHolder.value!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelLazy.value
        // A refresh reloads the pages of the current filter.
        binding.swipeRefresh.setOnRefreshListener { adapterHolder.value?.refresh() }
        val onLocalization = TransactionHistoryHandler(this, 1)
        viewModel.preferences.localeState.observe(viewLifecycleOwner) { if (it != null) onLocalization.invoke(it) }
        val onPage = TransactionHistoryHandler(this, 0)
        viewModel.filteredTransactions.observe(viewLifecycleOwner) { if (adapterHolder.value != null) onPage.invoke(it) }
        WithdrawalFilterAction(this, 0).invoke()
    }
}
