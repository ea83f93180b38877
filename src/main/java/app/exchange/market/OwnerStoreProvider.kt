/*
 * Returns one part of the host activity's ViewModel setup, chosen by switchIndex: 0 gives the
 * store, 1 the creation extras, and any other value the factory.
 */
package app.exchange.market

internal class OwnerStoreProvider(
    private val owner: HomeFavoritesFragment,
    private val switchIndex: Int,
) : () -> Any {

    override fun invoke() = when (switchIndex) {
        0 -> owner.requireActivity().viewModelStore
        1 -> owner.requireActivity().defaultViewModelCreationExtras
        else -> owner.requireActivity().defaultViewModelProviderFactory
    }
}
