/*
 * Shows one survey form as a vertical list. onViewCreated reads the sections from the fragment
 * arguments, starts watching the session locale, and hands the sections to populateForm.
 * populateForm builds a new list adapter with the rows, a dark-mode flag and the current
 * localization.
 */
package app.survey

import adapters.ExchangeListAdapter
import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ErrorReporter
import app.support.applyAutoSizeRecursive
import app.veldevio.exchange.databinding.FragmentFormBinding
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import logging.Logger
import orders.BaseFragment
import java.util.ArrayList

class SurveyFormFragment : BaseFragment(23) {

    companion object {
        fun getInstance(): SurveyFormFragment {
            return SurveyFormFragment()
        }
    }

    private val binding: FragmentFormBinding by viewBinding(FragmentFormBinding::class.java, CreateMethod.BIND)
    val viewModel: SurveyViewModel by viewModels()
    /**
     * Starts empty, so a fragment made through getInstance without arguments still gets an empty
     * list adapter.
     */
    private var sections: ArrayList<*>? = arrayListOf<Any>()
    var localization: VeldevioLocalization = VeldevioLocalization()
    var adapter: ExchangeListAdapter? = null

    fun populateForm(list: ArrayList<*>) {
        // A null value counts as false.
        val isDarkMode = viewModel.submitting.value ?: false

        val localizationMap = localization


        // A new adapter is built on every call with the localization held right now. Later
        // localization updates don't reach an adapter already built.
        // The survey-mode adapter takes its rows, theme and texts after construction.
        adapter = ExchangeListAdapter().apply {
            // The list is copied, so later changes to the passed list don't reach the adapter.
            items = ArrayList(list)
            darkMode = isDarkMode == true
            localization = localizationMap
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyAutoSizeRecursive()
        if (arguments != null) {
            // From API 33 the typed getSerializable is used. Below it, a value that isn't an
            // ArrayList becomes null and no form is built.
            sections = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable("section", ArrayList::class.java)
            } else {
                requireArguments().getSerializable("section") as? ArrayList<*>
            }
        }
        try {
            // LiveData delivers values only while the view lifecycle is at least started, so the
            // populateForm call below can run before any locale arrives. A null value keeps the
            // previous localization.
            viewModel.session.localeState.observe(viewLifecycleOwner) {
                localization = it ?: return@observe
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logError()
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            Logger.tag("withTry")
            AnalyticsTracker.logError()
        }
        sections?.let {
            populateForm(it)
        }
    }

}
