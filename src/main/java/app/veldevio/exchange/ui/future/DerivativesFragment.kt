package app.veldevio.exchange.ui.future

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FragmentDerivativesBinding
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.VeldevioLocalization
import signup.ObserverFunctionAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import derivatives.ClickRouter
import derivatives.DerivativesClickAction
import derivatives.DerivativesObserver
import derivatives.DerivativesViewCoroutine
import derivatives.DerivativesViewModel
import derivatives.FetchFutureCoroutine
import orders.BaseFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.Logger
import app.quiz.ui.LoadQuizCoroutine
import app.quiz.ui.QuizViewModel
import realtime.SocketClientAction
import app.socket.SocketEvent
import app.socket.SocketEventHandler
import app.orders.tabs.TabChangeHandler
import tasks.TaskRunner
import androidx.viewbinding.internal.ThemePreferences
import app.support.UiUtils
import app.support.ViewStyler
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Hosts the derivatives screen with two tabs in a nested NavController (0 = trade, 1 = orders). It
 * also manages the symbol's socket room, joining in onResume and leaving in onPause.
 */
class DerivativesFragment : BaseFragment(7) {

    /** Opens the pair search for a result. */
    @JvmField
    val activityLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())
    val binding: FragmentDerivativesBinding by viewBinding(FragmentDerivativesBinding::class.java, CreateMethod.BIND)

    val derivativesViewModel: DerivativesViewModel by activityViewModels()

    val quizViewModel: QuizViewModel by activityViewModels()

    lateinit var navController: NavController

    @JvmField var future: Future? = null

    @JvmField var localization:VeldevioLocalization=VeldevioLocalization()

    @JvmField var amount: BigDecimal = BigDecimal.ZERO

    val dataList: ArrayList<Any?> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Push the content below the status bar
        val rootLayout = binding.rootView
        val statusBarHeight = UiUtils.getStatusBarHeight(requireActivity())
        // Replaces the top padding with the status bar height. The other three sides keep their
        // layout values.
        rootLayout.setPadding(rootLayout.paddingLeft, statusBarHeight, rootLayout.paddingRight, rootLayout.paddingBottom)

        // Initialize nav controller
        navController = requireActivity().findNavController(R.id.derivativesTabHost)

        // Initialize data
        future = derivativesViewModel.tradeState.findBtcFuture()
        val supportFragmentManager: FragmentManager = requireActivity().supportFragmentManager
        for (index in 0 until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.getBackStackEntryAt(index)
        }

        // A mutable box rather than a plain Int, so the same instance handed to TabChangeHandler
        // below can be read or updated outside this method.
        val tab = Ref.IntRef()
        tab.element = arguments?.getInt("tab", 0) ?: 0

        // Listen for tab change requests from child fragments
        setFragmentResultListener("requestKey", TabChangeHandler(3, tab, this))

        // Zero doubles as "no tab requested". A missing argument and an explicit 0 both restore
        // the last active tab, so arguments alone cannot force the trade tab.
        if (tab.element != 0) {
            // Select the tab from bundle arguments
            selectTab(tab.element)
            // Notify child fragments of the active tab
            derivativesViewModel.setActiveTab(tab.element)
        } else {
            // Restore last active tab if no specific tab provided
            derivativesViewModel.activeTab.value?.let {
                derivativesViewModel.setActiveTab(it)
            }
        }

        navController.addOnDestinationChangedListener { _, destination, _ -> ClickRouter(this, 0).onTabSelected(destination) }

        // Load the quiz when the user's feature config enables it
        if(derivativesViewModel.tradeState.isQuizCheck){
            if (derivativesViewModel.session.isLoggedIn()) {
                // Comparing with true treats a missing user, feature config or flag as disabled.
                if(quizViewModel.session.userLive.value?.featureConfig?.derivativeQuiz == true){
                    val viewModel = quizViewModel
                    viewModel.viewModelScope.launch(block = LoadQuizCoroutine(viewModel, null))
                    quizViewModel.selectedAnswer.observe(viewLifecycleOwner, ObserverFunctionAdapter(5, DerivativesObserver(this, 1)))
                }
            }
        }else{
            // When the flag is off, the quiz is skipped this time and the flag is turned on, so
            // the check runs on later view creations.
            derivativesViewModel.tradeState.isQuizCheck = true
        }

        viewLifecycleOwner.lifecycleScope.launch(block = DerivativesViewCoroutine(this, null))

        ViewStyler.setRoundedBackground(binding.compactLayout, R.color.backgroundColor, R.color.backgroundColor, 50)

        ViewStyler.setOnClick(DerivativesClickAction(this, 10), binding.titleText)
        ViewStyler.setOnClick(DerivativesClickAction(this, 11), binding.valueText)
        ViewStyler.setOnClick(DerivativesClickAction(this, 12), binding.progressLayout)
        ViewStyler.setOnClick(DerivativesClickAction(this, 13), binding.iconImage2)

        // Observe trade state changes
        observeTradeState()
    }

    /**
     * Positions other than 0 and 1 do nothing: no tab is highlighted and the active tab stays as
     * it was.
     */
    fun selectTab(position: Int){
        when(position){
            0 -> selectTradeTab()
            1 -> selectOrdersTab()
        }
    }

    fun selectTradeTab(){
        // Both tabs are reset first, so only the one styled below shows as selected.
        clearTabBackgrounds()

        // Highlight selected tab
        ViewStyler.setTextColorRes(binding.valueText, R.color.screenTextColorSelected)
        ViewStyler.setRoundedBackground(binding.valueText, R.color.blueWhiteColor, R.color.blueWhiteColor, 50)

        val currentId: Int? = navController.currentDestination?.id
        // Navigating only when not already there keeps repeated taps from stacking copies of the
        // trade screen.
        if (currentId != R.id.derivativesTradeFragment) {
            navController.navigate(R.id.derivativesTradeFragment, null)
        }
        derivativesViewModel.setActiveTab(0)
    }

    /** The positions are listed on the orders tab (its positions page). */
    fun selectPositionsTab() {
        selectOrdersTab()
        derivativesViewModel.tabIndex.value = 1
    }

    fun selectOrdersTab(){
        clearTabBackgrounds()

        // Highlight selected tab
        ViewStyler.setTextColorRes(binding.titleText, R.color.screenTextColorSelected)
        ViewStyler.setRoundedBackground(binding.titleText, R.color.blueWhiteColor, R.color.blueWhiteColor, 50)

        // If navigate throws, the failure is logged and the orders tab is still recorded as
        // active.
        try {
            val currentId: Int? = navController.currentDestination?.id
            if (currentId != R.id.futureOrdersFragment) {
                navController.navigate(R.id.futureOrdersFragment, null)
            }
        } catch (e: Exception) {
            Logger.tag("exception")
            e.stackTrace.toString()
            e4.b_2.A()
        }
        derivativesViewModel.setActiveTab(1)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume because the selected future can change while this screen is
        // paused.
        future = derivativesViewModel.tradeState.findBtcFuture()

        // Applied on each resume so a theme change made elsewhere takes effect when returning.
        when (ThemePreferences.isDayTheme()) {
            true -> UiUtils.onLightTheme(requireActivity())
            false -> UiUtils.onDarkTheme(requireActivity())
        }

        if (future != null) {
            val viewModel = derivativesViewModel
            val symbol = future!!.symbol
            viewModel.viewModelScope.launch(block = FetchFutureCoroutine(viewModel, symbol, null))

            future?.let { currentFuture ->
                // Update header
                binding.subtitleText.text = currentFuture.displayName

                // Update the current symbol
                derivativesViewModel.currentSymbol.value = currentFuture.symbol
                // With "selected pair only" on, the open orders list follows the contract too.
                if (derivativesViewModel.openOrdersSymbol.value != null) derivativesViewModel.openOrdersSymbol.value = currentFuture.symbol

                // Set favorite icon based on actual favorite status
                val fvrt: Boolean = currentFuture.favorite
                Logger.tag("favourit_updateCoin")
                fvrt.toString()
                e4.b_2.A()
                val res: Int = if (currentFuture.favorite) R.drawable.ic_solid_fav else R.drawable.drawable_fav_icon
                binding.iconImage1.setImageResource(res)
            }

            // Observe real-time data; the observers an earlier resume of this view added are taken
            // off first, so each update is handled once.
            derivativesViewModel.currentPrices.removeObservers(viewLifecycleOwner)
            derivativesViewModel.currentPrices.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(5, DerivativesObserver(this, 3)))

            derivativesViewModel.currentAskBid.removeObservers(viewLifecycleOwner)
            derivativesViewModel.currentAskBid.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(5, DerivativesObserver(this, 2)))

            derivativesViewModel.tradeState.favoriteFutures.removeObservers(viewLifecycleOwner)
            derivativesViewModel.tradeState.favoriteFutures.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(5, DerivativesObserver(this, 4)))

            // Observe trade state changes
            observeTradeState()
        }

        // Socket connections
        val socketManager = derivativesViewModel.socketManager
        socketManager.futureSocket.L()
        socketManager.subscribePrices()
        derivativesViewModel.socketManager.connectFutureChart()
        // JOIN is sent only after connect and only with a selected future. It is undone by the
        // LEAVE in onPause.
        future?.let {
            derivativesViewModel.socketManager.emitToFutureSocket(SocketEvent.JOIN, it.symbol)
        }
    }

    fun observeTradeState(){
        try {
            // The view's earlier observer (onViewCreated, a last resume) is replaced, not added to.
            derivativesViewModel.tradeState.localeState.removeObservers(viewLifecycleOwner)
            derivativesViewModel.tradeState.localeState.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(5, DerivativesObserver(this, 0)))
        } catch (illegalState: IllegalStateException) {
            e4.b_2.z()
        } catch (throwable: Throwable) {
            UiUtils.recordException(throwable)
            Logger.tag("withTry")
            e4.b_2.z()
        }
    }

    override fun onPause() {
        super.onPause()

        // Reset state
        quizViewModel.selectedAnswer.value = null
        // Nulled so observers attached on the next resume start from null instead of the previous
        // symbol's last values.
        derivativesViewModel.currentPrices.value = null
        derivativesViewModel.currentAskBid.value = null
        derivativesViewModel.clearState()

        // Leave the current symbol room and disconnect the socket
        val symbol: String? = derivativesViewModel.currentSymbol.value
        // Leaves the room joined in onResume, using the symbol recorded there. Nothing is sent
        // when no symbol was set.
        if (symbol != null) {
            derivativesViewModel.socketManager.emitToFutureSocket(SocketEvent.LEAVE, symbol)
        }
        derivativesViewModel.socketManager.futureChartSocket.socket.disconnect()
        val client = derivativesViewModel.socketManager.futureSocket
        // Listeners are cleared before the client action is handed to TaskRunner, so events
        // arriving during shutdown reach no handlers on this screen. The main screen's connect
        // handler (kind 6) goes back on, so the next connect (this screen's resume, the futures
        // history's start) authenticates again and rebinds the user's order and position topics.
        client.socket.off()
        client.on("connect", SocketEventHandler(derivativesViewModel.socketManager, 6))
        TaskRunner.run(SocketClientAction(client, 1))
        derivativesViewModel.isConnected.value = false
    }

    fun clearTabBackgrounds(){
        with(binding.titleText) {
            ViewStyler.setTextColorRes(this, R.color.screenTextColor)
            background = null
        }
        with(binding.valueText) {
            ViewStyler.setTextColorRes(this, R.color.screenTextColor)
            background = null
        }
    }

    companion object {
        /** The delegated-property table the derivatives helpers read (r8's name); reads are no-ops. */
        @JvmField
        val `$$delegatedProperties` = arrayOf<kotlin.reflect.KProperty<*>>()
    }
}
