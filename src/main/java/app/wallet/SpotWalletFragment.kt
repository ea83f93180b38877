package app.wallet

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.internal.ActivityLauncher
import adapters2.SpotBalanceAdapter
import app.exchange.market.BaseHiltFragment
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentWalletSpotBinding
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import signup.ObserverFunctionAdapter

/**
 * The wallet's spot page: the spot balance and its change, the deposit, withdraw, transfer and
 * history actions, and the spot balances, searchable and with zero balances hidden on request.
 * It shares the wallet screen's view model.
 */
class SpotWalletFragment : BaseHiltFragment(15) {

    val viewModel: WalletViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val binding: FragmentWalletSpotBinding by viewBinding(FragmentWalletSpotBinding::class.java, CreateMethod.BIND)

    @JvmField var localization = VeldevioLocalization()
    @JvmField var balanceAdapter: SpotBalanceAdapter? = null
    /** The progress container of the included progress layout. */
    @JvmField val progressLazy = lazy(SpotWalletActionHandler(this, 5))
    /** False while a rendering of the list is pending; a new list waits for it. */
    @JvmField var uiReady = true
    @JvmField var balanceVisible = false
    /** The spot balance and its second currency, as the last summary delivered them. */
    @JvmField var firstValue = ""
    @JvmField var secondValue = ""
    /** Opens a coin's details; the page refreshes when it comes back. */
    @JvmField val launcher = ActivityLauncher.register(this, ActivityResultContracts.StartActivityForResult())
    private var searchWatcher: TextWatcher? = null

    /** Shows the spot balance, or "****" while balances are hidden. */
    fun refreshUi() {
        if (balanceVisible) {
            binding.textView1.text = firstValue
            binding.textView2.text = secondValue
        } else {
            binding.textView1.text = "****"
            binding.textView2.text = "****"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewStyler.applyAutoSizeRecursive(binding.root)
        binding.swipeRefreshLayout.setOnRefreshListener { SpotWalletActionHandler(this, 9).invoke() }

        val adapter = SpotBalanceAdapter(true, viewModel.hideBalance.value == true) { balance ->
            SpotWalletStateObserver(this, 5).invoke(balance)
        }
        balanceAdapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        ViewStyler.disableChangeAnimations(binding.recyclerView)

        searchWatcher = UiUtils.addTextWatcher(binding.editText) { query ->
            SpotWalletInputObserver(this, binding, 0).invoke(query)
        }
        // The check box hides the zero balances (the flag the balance list is filtered by).
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            viewModel.walletData.loadingLive.value = checked
        }
        ViewStyler.setOnClickAction(SpotWalletActionHandler(this, 1), binding.linearLayout1)
        ViewStyler.setOnClickAction(SpotWalletActionHandler(this, 2), binding.linearLayout2)
        ViewStyler.setOnClickAction(SpotWalletActionHandler(this, 3), binding.linearLayout3)
        ViewStyler.setOnClickAction(SpotWalletActionHandler(this, 4), binding.linearLayout4)
        // The empty state's deposit row is the other deposit tap.
        ViewStyler.setOnClickAction(SpotWalletActionHandler(this, 6), binding.actionRow)
        // Touching the balance's eye toggles whether balances are shown.
        UiUtils.setTouchHandler(binding.textView1, SpotWalletStateObserver(this, 3))

        val owner = viewLifecycleOwner
        viewModel.toastMessageView.observe(owner, ObserverFunctionAdapter(12, SpotWalletStateObserver(this, 0)))
        viewModel.unitEventView.observe(owner, ObserverFunctionAdapter(12, SpotWalletStateObserver(this, 1)))
        viewModel.hideBalance.observe(owner, ObserverFunctionAdapter(12, SpotWalletStateObserver(this, 2)))
        viewModel.walletData.localization.observe(owner, ObserverFunctionAdapter(12, SpotWalletStateObserver(this, 4)))
        viewModel.walletData.loadingLive.observe(owner, ObserverFunctionAdapter(12, SpotWalletStateObserver(this, 6)))
        viewModel.spotOverview.observe(owner, ObserverFunctionAdapter(12, SpotWalletInputObserver(this, binding, 1)))
        viewModel.balanceList.observe(owner) { balances ->
            // No balance left after the filters shows the empty state instead of the list.
            if (balances.isEmpty()) ViewStyler.hide(binding.recyclerView) else ViewStyler.show(binding.recyclerView)
            balanceAdapter?.submitCopy(balances)
            ViewStyler.hide(progressLazy.value as View)
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the spot overview and balances each time the page is shown.
        SpotWalletActionHandler(this, 10).invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.editText.removeTextChangedListener(searchWatcher)
        binding.swipeRefreshLayout.setOnRefreshListener(null)
        balanceAdapter = null
    }

    companion object : app.common.Companion() {
        /** The companion under the name the Java helpers read it by. */
        @JvmField val COMPANION: app.common.Companion = this

        fun newInstance() = SpotWalletFragment()
    }
}
