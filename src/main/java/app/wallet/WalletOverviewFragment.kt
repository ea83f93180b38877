package app.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters2.RecentTransactionsAdapter
import app.exchange.market.BaseHiltFragment
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentWalletOverviewBinding
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import signup.ObserverFunctionAdapter
import transactions.TransactionClickHandler

/**
 * The wallet's overview page: the total balance, the spot, futures and earn balances, the bonus
 * setting, the deposit, withdraw, transfer and rewards actions, links to the other wallet pages and
 * the three latest transactions. It shares the wallet screen's view model.
 */
class WalletOverviewFragment : BaseHiltFragment(14) {

    val viewModel: WalletViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val binding: FragmentWalletOverviewBinding by viewBinding(FragmentWalletOverviewBinding::class.java, CreateMethod.BIND)

    @JvmField var localization = VeldevioLocalization()
    @JvmField var generalData: GeneralData? = null
    /** The total balance and its second currency, as the last BalancePair delivered them. */
    @JvmField var mainBalance = ""
    @JvmField var subBalance = ""
    @JvmField var balanceLoaded = false
    /** The total as text; shown while balances are visible. */
    @JvmField var totalBalance = ""
    @JvmField var balanceVisible = false
    /** The latest transactions shown (the adapter's own list). */
    val transactions = ArrayList<Any?>()
    val adapter = lazy { RecentTransactionsAdapter(transactions, TransactionClickHandler(WalletOverviewObserver(this, 10))) }
    /** The adapter as the Java helpers read it (`adapterDelegate.get()`). */
    @JvmField val adapterDelegate = java.util.function.Supplier { adapter.value }
    /** The progress container of the included progress layout. */
    @JvmField val progressView = lazy(WalletActionCallback(this, 12))

    /** Shows the total balance, or "****" while balances are hidden; nothing before it loaded. */
    fun updateBalanceViews() {
        if (!balanceLoaded) return
        if (balanceVisible) {
            binding.assetAmountText.text = mainBalance
            binding.assetValueText.text = subBalance
        } else {
            binding.assetAmountText.text = "****"
            binding.assetValueText.text = "****"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewStyler.applyAutoSizeRecursive(binding.root)
        binding.swipeRefreshLayout.setOnRefreshListener { WalletActionCallback(this, 0).invoke() }
        binding.transactionList.layoutManager = LinearLayoutManager(requireContext())
        binding.transactionList.adapter = adapter.value
        ViewStyler.disableChangeAnimations(binding.transactionList)

        // Actions: deposit, withdraw, transfer, rewards; the section rows open the other pages.
        ViewStyler.setOnClickAction(WalletActionCallback(this, 13), binding.actionLabelText)
        ViewStyler.setOnClickAction(WalletActionCallback(this, 1), binding.bottomText)
        ViewStyler.setOnClickAction(WalletActionCallback(this, 2), binding.footerTitleText)
        ViewStyler.setOnClickAction(WalletActionCallback(this, 3), binding.currencyText)
        ViewStyler.setOnClickAction(WalletActionCallback(this, 4), binding.firstSectionLayout)
        ViewStyler.setOnClickAction(WalletActionCallback(this, 5), binding.secondSectionLayout)
        ViewStyler.setOnClickAction(WalletActionCallback(this, 6), binding.thirdSectionLayout)
        ViewStyler.setOnClickAction(WalletActionCallback(this, 7), binding.fourthSectionLayout)
        // Touching the balance's eye toggles whether balances are shown.
        UiUtils.setTouchHandler(binding.changeValueText, WalletOverviewObserver(this, 13))

        val owner = viewLifecycleOwner
        viewModel.totalBalance.observe(owner, ObserverFunctionAdapter(12, WalletOverviewObserver(this, 0)))
        viewModel.toastMessageView.observe(owner, ObserverFunctionAdapter(12, WalletOverviewObserver(this, 1)))
        viewModel.walletData.localization.observe(owner, ObserverFunctionAdapter(12, WalletOverviewObserver(this, 2)))
        viewModel.rewardLabel.observe(owner, ObserverFunctionAdapter(12, WalletOverviewObserver(this, 3)))
        viewModel.walletData.tradeListLive.observe(owner, ObserverFunctionAdapter(12, WalletOverviewObserver(this, 4)))
        viewModel.bonusInfo.observe(owner, ObserverFunctionAdapter(12, WalletOverviewObserver(this, 5)))
        viewModel.hideBalance.observe(owner, ObserverFunctionAdapter(12, WalletOverviewObserver(this, 6)))
        viewModel.spotBalance.observe(owner, ObserverFunctionAdapter(12, WalletOverviewObserver(this, 7)))
        viewModel.unitEventView.observe(owner, ObserverFunctionAdapter(12, WalletOverviewObserver(this, 8)))
        viewModel.walletData.generalData.observe(owner, ObserverFunctionAdapter(12, WalletOverviewObserver(this, 9)))
        viewModel.futureBalance.observe(owner, ObserverFunctionAdapter(12, WalletOverviewObserver(this, 11)))
        viewModel.earnBalance.observe(owner, ObserverFunctionAdapter(12, WalletOverviewObserver(this, 12)))
    }

    override fun onResume() {
        super.onResume()
        // Each return to the page reloads the overview and the recent transactions.
        viewModel.refreshWallet()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.swipeRefreshLayout.setOnRefreshListener(null)
        binding.transactionList.adapter = null
    }

    companion object : common.FragmentCompanion() {
        /** The companion under the name the Java helpers read it by. */
        @JvmField val COMPANION: common.FragmentCompanion = this
        /** The delegated properties in declaration order (view model, binding), as the helpers index them. */
        @JvmField val delegatedProperties = arrayOf<ea.i<*>>(delegatedProperty(WalletOverviewFragment::viewModel), delegatedProperty(WalletOverviewFragment::binding))

        fun newInstance() = WalletOverviewFragment()
    }
}
