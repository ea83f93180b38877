package derivatives

import app.veldevio.exchange.ui.future.DerivativesFragment

/**
 * Supplies activity-scoped view model parts for the fragment:
 * kinds 0 and 3 give the store, 1 and 4 the creation extras, the rest the factory.
 */
class ViewModelSupplier(
    val context: DerivativesFragment,
    val kind: Int
) : () -> Any {

    /**
     * Each call goes through requireActivity, so it throws IllegalStateException when the fragment
     * is not attached to an activity.
     */
    override fun invoke(): Any = when (kind) {
        0 -> context.requireActivity().viewModelStore
        1 -> context.requireActivity().defaultViewModelCreationExtras
        2 -> context.requireActivity().defaultViewModelProviderFactory
        3 -> context.requireActivity().viewModelStore
        4 -> context.requireActivity().defaultViewModelCreationExtras
        else -> context.requireActivity().defaultViewModelProviderFactory
    }
}
