/*
 * Supplies activity-scoped view-model parts by kind: 0 gives the host activity's ViewModelStore, 1
 * its default CreationExtras, and any other value its default factory.
 */
package derivatives

import app.veldevio.exchange.ui.future.DerivativesTradeFragment

class FragmentViewModelProvider(private val fragment: DerivativesTradeFragment, private val kind: Int) : Function0<Any> {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
