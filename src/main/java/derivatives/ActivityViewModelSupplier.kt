/*
 * Returns part of the host activity's view model setup by index: 0 the store, 1 the creation
 * extras, otherwise the factory.
 */
package derivatives

class ActivityViewModelSupplier(private val sheet: PositionModeSheet, private val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> sheet.requireActivity().viewModelStore
            1 -> sheet.requireActivity().defaultViewModelCreationExtras
            else -> sheet.requireActivity().defaultViewModelProviderFactory
        }
    }
}
