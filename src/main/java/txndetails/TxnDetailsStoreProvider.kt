package txndetails

import app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity

/**
 * Supplies the view model factory, store or creation extras of [TxnDetailsActivity], chosen by [index].
 */
class TxnDetailsStoreProvider(
  val txn: TxnDetailsActivity,
  val index: Int,
) : Function0<Any> {

  /**
   * Index 0 gives the factory, 1 the store, and any other value the creation extras.
   */
  override fun invoke(): Any = when (index) {
    0 -> txn.defaultViewModelProviderFactory
    1 -> txn.viewModelStore
    else -> txn.defaultViewModelCreationExtras
  }
}
