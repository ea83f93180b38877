/*
 * Shows a searchable list of currencies and saves the one the user taps. The repository's currency
 * LiveData fills allCurrencies and displayedCurrencies. The search watcher narrows
 * displayedCurrencies by name, and refreshCurrencyList pushes that list into the adapter, flagging
 * the row whose name equals selectedCode. A tap sets selectedCode and calls viewModel.save. When
 * saveCompletedEvent fires, the screen moves the isSelected flag to the saved currency and goes
 * back. The starting selectedCode comes from the user LiveData for a logged-in user, otherwise
 * from prefs.
 */
package app.veldevio.exchange.ui.currency

import adapters2.SelectionListAdapter
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityCurrencyBinding
import app.veldevio.exchange.models.Currency
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import app.currency.CurrencyViewModel
import app.currency.CurrencyEventHandler
import dagger.hilt.android.AndroidEntryPoint
import app.kyc.KycTextWatcher
import logging.Logger
import ui.ScreenTitle
import app.support.UiUtils
import app.support.ViewStyler

@AndroidEntryPoint
class CurrencyActivity : BaseActivity<ActivityCurrencyBinding>(
    ActivityCurrencyBinding::inflate
) {
    val viewModel: CurrencyViewModel by viewModels()
    var localization: VeldevioLocalization = VeldevioLocalization()

    /**
     * The full set from the last repository emission; the search always filters from this list,
     * never from the filtered one.
     */
    val allCurrencies = mutableListOf<Currency>()
    /**
     * The rows actually shown, so adapter positions index into this list.
     */
    val displayedCurrencies = mutableListOf<Currency>()
    private var currencyAdapter: SelectionListAdapter? = null
    /**
     * Set only when a save completes, to the currency whose name matches selectedCode, or null if
     * none matches.
     */
    @JvmField var selectedCurrency: Currency? = null
    /**
     * Holds selectedCurrency as it was at the moment of the tap, so its flag can be cleared once
     * the new save completes.
     */
    var lastSelectedCurrency: Currency? = null
    /**
     * Compared with Currency.name to mark the selected row; it stays "USD" until prefs or the user
     * record supply a value.
     */
    var selectedCode = "USD"
    private var searchWatcher: KycTextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        UiUtils.applyThemeMode()
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        searchWatcher = UiUtils.addTextWatcher(binding.searchInput) {
            // Matching ignores case and surrounding spaces. For example, " Us " becomes "us",
            // which matches "USD" but not "EUR". A blank query restores a copy of every currency.
            val query = it.toString().trim().lowercase()
            val filtered = if (query.isEmpty()) {
                allCurrencies.toMutableList()
            } else {
                allCurrencies.filter { currency ->
                    currency.name.orEmpty().lowercase().contains(query)
                }.toMutableList()
            }
            displayedCurrencies.clear()
            displayedCurrencies.addAll(filtered)
            refreshCurrencyList()
        }

        ViewStyler.setRoundedBackground(binding.searchInput, 2131099690, 2131100556, 20)
        ViewStyler.setRoundedBackground(binding.subtitleText, 2131100556, 2131100556, 13)
        ViewStyler.setOnClickAction({
            // Emptying the text fires the watcher with an empty query, which brings back the whole
            // list.
            binding.searchInput.setText("")
            binding.searchInput.requestFocus()
        }, binding.iconImage)
        UiUtils.setOnInputAction(binding.searchInput) {
            binding.searchInput.clearFocus()
        }

        ViewStyler.setOnClickAction({
        }, binding.subtitleText)
        // A logged-in user's code follows every user update. Otherwise it is read from prefs once.
        if (viewModel.prefs.isLoggedIn) {
            viewModel.repository.userLive.observe(this) { user ->
                selectedCode = user.currency.orEmpty()
                refreshCurrencyList()
            }
        } else {
            selectedCode = viewModel.prefs.currency
        }
        setupRecyclerView()

        // Observer registration failures are logged instead of crashing the screen
        try {
            // Each emission replaces both lists, so the display shows the whole new set.
            viewModel.repository.currencies.observe(this) { currencyList ->
                allCurrencies.clear()
                allCurrencies.addAll(currencyList)
                displayedCurrencies.clear()
                displayedCurrencies.addAll(currencyList)
                refreshCurrencyList()
            }
        } catch (e: IllegalStateException) {
            Logger.e()
        } catch (e: Throwable) {
            UiUtils.reportError(e)
            Logger.tag("withTry").e()
        }

        viewModel.saveCompletedEvent.observe(this) {
            // Looks up the saved currency by name among all currencies, not just the filtered
            // ones.
            val selected = allCurrencies.find { currency -> currency.name == selectedCode }
            lastSelectedCurrency?.isSelected = false
            selected?.isSelected = true
            selectedCurrency = selected
            refreshCurrencyList()
            onBackPressedDispatcher.onBackPressed()
        }

        viewModel.errorEventLive.observe(this) { message ->
            Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
        }
        // The title, search hint and Save (CurrencyEventHandler's localization kind).
        viewModel.repository.localeState.observe(this) { CurrencyEventHandler(this, 4).invoke(it) }

        try {
            viewModel.repository.errorMessage.observe(this) { message ->
                Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
            }
        } catch (e: IllegalStateException) {
            Logger.e()
        } catch (e: Throwable) {
            UiUtils.reportError(e)
            Logger.tag("withTry").e()
        }

        setAction {
            finish()
        }
        // With no current user, the userId value is the string "null", because Kotlin's toString
        // on a null gives that text.
        val bundle = bundleOf(
            "name" to ScreenTitle.Currency.value,
            "platform" to "Android",
            "userId" to VeldevioApp.currentUser?.id.toString()
        )
        VeldevioApp.firebaseAnalytics.a(bundle, "Screen")
    }

    private fun setupRecyclerView() {
        setupList(binding.recyclerView)
    }

    fun refreshCurrencyList() {
        // Does nothing until setupList has created the adapter.
        currencyAdapter?.let { adapter ->
            displayedCurrencies.forEach { currency ->
                currency.isSelected = currency.name == selectedCode
            }
            adapter.items.apply {
                clear()
                addAll(displayedCurrencies)
            }
            // The whole list is redrawn, because items are replaced in bulk rather than by
            // position.
            adapter.notifyDataSetChanged()
            // The empty-state layout appears when nothing is shown, for example when no name
            // matches the search.
            if (displayedCurrencies.isEmpty()) {
                ViewStyler.visible(binding.emptyState.rootLayout)
            } else {
                ViewStyler.gone(binding.emptyState.rootLayout)
            }
        }
    }

    private fun setupList(recyclerview: RecyclerView) {
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        currencyAdapter = SelectionListAdapter { position, _ ->
            displayedCurrencies.getOrNull(position)?.let {
                lastSelectedCurrency = selectedCurrency
                selectedCode = it.name.orEmpty()
                // The screen only updates and closes once saveCompletedEvent fires.
                viewModel.save(selectedCode)
            }
        }
        recyclerview.layoutManager = layoutManager
        recyclerview.adapter = currencyAdapter
        ViewStyler.disableChangeAnimations(recyclerview)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag on the last saved currency and detaches the search watcher from the
        // input.
        selectedCurrency?.isSelected = false
        binding.searchInput.removeTextChangedListener(searchWatcher)
    }

    /** Runs [action] now if the screen is started, else once it starts (the save waits for the screen). */
    fun runWhenReady(action: () -> Any?) {
        // STARTED or RESUMED runs the action at once.
        if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            action()
            return
        }
        lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
                // The observer removes itself before acting, so the action runs only on the first
                // onStart.
                owner.lifecycle.removeObserver(this)
                action()
            }
        })
    }

    companion object {
        /** The screen's default mode as its Java actions read it (the plain currency list). */
        const val defaultMode = 0
    }
}
