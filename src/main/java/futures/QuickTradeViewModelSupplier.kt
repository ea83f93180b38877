package futures

/** Store, extras and factory producers for the activity view model of [FutureOpenOrderQuickTradeFragment]. */
class QuickTradeViewModelSupplier(
    private val receiver: FutureOpenOrderQuickTradeFragment,
    private val index: Int
) : Function0<Any> {
    /**
     * Index 0 gives the store, 1 the creation extras and any other index the factory, all from the
     * activity. The view model is therefore shared with the activity.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> receiver.requireActivity().viewModelStore
            1 -> receiver.requireActivity().defaultViewModelCreationExtras
            else -> receiver.requireActivity().defaultViewModelProviderFactory
        }
    }
}
