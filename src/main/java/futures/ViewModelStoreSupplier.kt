package futures

/** Owner, store, extras and factory producers for the view models of [FutureOpenOrderFragment]. */
class ViewModelStoreSupplier(
    private val receiver: FutureOpenOrderFragment,
    private val index: Int
) : Function0<Any> {
    /**
     * Index 0 gives the store, 1 the creation extras and 2 the factory, all from the host
     * activity. Any other index returns the fragment itself.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> receiver.requireActivity().viewModelStore
            1 -> receiver.requireActivity().defaultViewModelCreationExtras
            2 -> receiver.requireActivity().defaultViewModelProviderFactory
            else -> receiver
        }
    }
}
