/*
 * Returns the host activity's view model store (index 0), default creation extras (1) or default
 * factory (any other index).
 */
package buycrypto

class ActivityViewModelProvider(
    private val fragment: BuyCryptoInitProcessFragment,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
