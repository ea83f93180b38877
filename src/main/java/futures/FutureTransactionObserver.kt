/*
 * Feeds FutureTransactionFragment's LiveData updates into its paged history list, and kind chooses
 * the stream. Kind 1 applies a localization and builds a HistoryAdapter in mode 2, kind 0 appends
 * a plain list, and any other kind submits paging data.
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

class FutureTransactionObserver(
    private val fragment: FutureTransactionFragment,
    private val kind: Int,
) : ((Any?) -> Any?) {

    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val list = o as ArrayList<*>?
                if (list != null) {
                    (fragment.adapter?.snapshot()?.items as? MutableList<Any?>)?.add(list)
                    fragment.adapter?.refresh()
                    fragment.binding.recyclerView.post(h_2(fragment, 17))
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
                val manager = LinearLayoutManager(fragment.requireContext(), 1, false)
                val localization = fragment.localization
                // Replacing the adapter on every localization detaches the previous one along with
                // its loaded data.
                fragment.adapter = HistoryAdapter(localization, 2)
                val recyclerView = fragment.binding.recyclerView
                recyclerView.layoutManager = manager
                recyclerView.adapter = fragment.adapter
                recyclerView.isNestedScrollingEnabled = false
                fragment.addOnLoadListener(ProgressBindingAction(fragment, 1))
                // Collection is tied to the view lifecycle, so it stops once the view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.adapter?.stateFlow?.collect(EmptyStateCollector(fragment, 13))
                }
                return Unit
            }

            else -> {
                // Any kind other than 0 and 1 lands here and must receive PagingData, otherwise
                // the cast throws.
                val state = o as PagingData<Any>
                fragment.adapter?.submitData(fragment.lifecycle, state)
                return Unit
            }
        }
    }
}
