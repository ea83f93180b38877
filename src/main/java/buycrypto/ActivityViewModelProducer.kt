/*
 * Returns the host fragment's activity ViewModelStore for type 0, default creation extras for 1,
 * otherwise its default factory.
 */
package buycrypto

class ActivityViewModelProducer(val host: MultiSheetFragment, val type: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> host.requireActivity().viewModelStore
            1 -> host.requireActivity().defaultViewModelCreationExtras
            else -> host.requireActivity().defaultViewModelProviderFactory
        }
    }
}
