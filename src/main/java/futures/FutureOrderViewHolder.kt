package futures

/**
 * Supplies the activity-scoped view model parts of [owner], or [owner] itself, depending on [kind].
 */
class FutureOrderViewHolder(
    private val owner: FuturePositionFragment,
    private val kind: Int,
) : (() -> Any?) {

    /**
     * Kinds 0 to 2 read from the host activity, so requireActivity throws if the fragment is not
     * attached.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            2 -> owner.requireActivity().defaultViewModelProviderFactory
            else -> owner
        }
}
