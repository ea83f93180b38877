/*
 * Turns LiveData updates into changes to FutureTradeHistoryFragment's list, and kind picks the
 * stream. Kind 1 applies a localization and rebuilds the adapter, kind 0 appends a plain list, and
 * any other kind submits paging data.
 */
package futures

import adapters2.HistoryAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.referral.EmptyStateCollector
import app.veldevio.exchange.models.VeldevioLocalization
import com.ixrevan.sns.internal.features.presentation.camera.photo.document.h_2
import kotlinx.coroutines.launch
import androidx.paging.PagingData

class FutureTradeHistoryObserver(
    private val fragment: FutureTradeHistoryFragment,
    private val kind: Int,
) : ((Any?) -> Any?) {

    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val list = o as ArrayList<*>?
                if (list != null) {
                    (fragment.adapter?.snapshot()?.items as MutableList<Any?>?)?.add(list)
                    fragment.adapter?.refresh()
                    fragment.binding.recyclerView.post(h_2(fragment, 16))
                }
                return Unit
            }

            1 -> {
                fragment.localization = o as VeldevioLocalization
                val binding = fragment.binding
                binding.titleText.text = fragment.localization.displaySelectedPair
                val filter = fragment.localization.filter
                binding.valueText.text = filter
                binding.noRecordFound.noRecordText.text = fragment.localization.noResult
                // Each localization replaces the layout manager and the adapter, so any earlier
                // adapter is detached together with its data.
                val manager = LinearLayoutManager(fragment.requireContext(), 1, false)
                val localization = fragment.localization
                fragment.adapter = HistoryAdapter(localization, 1)
                val recyclerView = fragment.binding.recyclerView
                recyclerView.layoutManager = manager
                recyclerView.adapter = fragment.adapter
                recyclerView.isNestedScrollingEnabled = false
                fragment.binding
                // Putting an empty map into liveData resets whatever value it held.
                fragment.viewModel.liveData.value = HashMap()
                // Each localization launches one more collector of the new adapter's state, and
                // all of them are cancelled when the view lifecycle ends.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.adapter?.stateFlow?.collect(EmptyStateCollector(fragment, 12))
                }
                return Unit
            }

            else -> {
                val state = o as PagingData<Any>
                // The paging submission uses the fragment's lifecycle, not the view's.
                fragment.adapter?.submitData(fragment.lifecycle, state)
                return Unit
            }
        }
    }
}
