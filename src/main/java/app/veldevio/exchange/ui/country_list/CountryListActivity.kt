package app.veldevio.exchange.ui.country_list

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityCountryListBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import app.support.addTextWatcher
import app.support.disableChangeAnimations
import app.support.reportException
import app.support.setLayoutNoLimits
import app.support.setOnClickAction
import app.support.setOnDoneAction
import app.support.setRoundedBackground
import countrylist.CountryListObserver
import countrylist.CountryListViewModel
import dagger.hilt.android.AndroidEntryPoint
import errors.onTryFailed
import app.kyc.KycTextWatcher
import logging.Logger
import adapters2.SelectionListAdapter
import ui.ScreenTitle

/**
 * This is responsible for choosing the country for the user
 * from a searchable list.
 */
@AndroidEntryPoint
class CountryListActivity : BaseActivity<ActivityCountryListBinding>(ActivityCountryListBinding::inflate) {
    /** The screen's view model, as its helpers read it. */
    @JvmField val viewModelLazy: Lazy<CountryListViewModel> = lazy { viewModel }


    private val viewModel: CountryListViewModel by viewModels()

    @JvmField

    var localization: VeldevioLocalization = VeldevioLocalization()

    /**
     * The adapter for the countries list
     */
    @JvmField var adapter: SelectionListAdapter? = null
    /**
     * Text watcher on the search input, removed in onDestroy
     */
    private var searchWatcher: KycTextWatcher? = null
    /**
     * Callback from after created the screen
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutNoLimits(this)
        val binding = this.binding
        setContentView(binding.root)
        binding.c.setOnClickAction { onBackPressed() }
        // Clearing the text is an edit, so the search watcher below also runs with the empty
        // query.
        binding.d.setOnClickAction { this.binding.b.text?.clear() }
        val searchInput = binding.b
        searchInput.setRoundedBackground(2131099690, 2131099878, 20)
        // The clear button is visible only while the search input has focus.
        searchInput.setOnFocusChangeListener { _, hasFocus -> binding.d.isVisible = hasFocus }
        // The watcher is kept so onDestroy can remove it from the input.
        searchWatcher = searchInput.addTextWatcher { text -> viewModel.search(text) }
        // Done drops focus, which hides the clear button through the focus listener.
        searchInput.setOnDoneAction { binding.b.clearFocus() }

        // A missing extra counts as false.
        val filterByPhoneSignup = intent.getBooleanExtra("filterByPhoneSignup", false)
        viewModel.showAll = !filterByPhoneSignup
        this.binding.f.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                this@CountryListActivity,
                androidx.recyclerview.widget.RecyclerView.VERTICAL,
                false
            )
            // The adapter is stored in the field as well, so the filtered-countries observer can
            // reach it.
            // A picked country goes back to the caller (CountryListObserver's pick branch).
            adapter = SelectionListAdapter(CountryListObserver(this@CountryListActivity, 3))
                .also { this@CountryListActivity.adapter = it }
            disableChangeAnimations()
        }
        viewModel.filteredCountries.observe(this) { countries -> CountryListObserver(this, 1)(countries) }
        // The screen's title, search hint and empty text (CountryListObserver's localization branch).
        viewModel.countryListSource.localeState.observe(this) { if (it != null) CountryListObserver(this, 2)(it) }
        // A failing observation is reported instead of crashing the screen
        try {
            // observe throws IllegalStateException off the main thread. That case only calls
            // onTryFailed; other failures are reported and logged too.
            viewModel.errorHandler.errorLiveData.observe(this) { message ->
                if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: IllegalStateException) {
            onTryFailed()
        } catch (e: Throwable) {
            reportException(e)
            Logger.error("withTry")
            onTryFailed()
        }
        VeldevioApp.analytics.a(Bundle().apply {
            putString("name", ScreenTitle.CountryList.value)
            putString("platform", "Android")
            // With no current user, this stores the text "null".
            putString("userId", VeldevioApp.currentUser?.id.toString())

        }, "Screen")
    }



    /**
     * Removes the search text watcher.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Removing the watcher stops text changes from calling search after destroy.
        binding.b.removeTextChangedListener(searchWatcher)
    }

}
