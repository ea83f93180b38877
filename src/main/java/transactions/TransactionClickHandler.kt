package transactions

/** A tap on a recent transaction row: hands the row's transaction to [onClick]. */
class TransactionClickHandler(private val onClick: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(transaction: Any?) {
        onClick(transaction)
    }
}
