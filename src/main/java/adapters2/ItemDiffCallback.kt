/*
 * Lets the paging diff compare items that are transactions, transfers or spot balances, with the
 * model chosen by the type given at construction.
 */
package adapters2

import androidx.recyclerview.widget.DiffUtil
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.Transaction
import app.veldevio.exchange.models.Transfer

// type 0 compares transactions, 1 transfers, anything else spot balances
class ItemDiffCallback(val type: Int) : DiffUtil.ItemCallback<Any>() {
  /**
   * Compares full equality after casting both items to that type's model. An item of another class
   * throws ClassCastException.
   */
  override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
    return when (type) {

      0 -> (oldItem as Transaction) == (newItem as Transaction)
      1 -> (oldItem as Transfer) == (newItem as Transfer)

      else -> (oldItem as SpotBalance) == (newItem as SpotBalance)
    }
  }

  /**
   * Matches transactions and transfers by id and spot balances by currency, so a balance whose
   * amount changes is reported as a changed item, not a new one.
   */
  override fun areItemsTheSame(
    oldItem: Any,
    newItem: Any
  ): Boolean {
    return when (type) {
      0 ->
        (oldItem as Transaction).id == (newItem as Transaction).id
      1 -> (oldItem as Transfer).id == (newItem as Transfer).id
      else -> (oldItem as SpotBalance).currency == (newItem as SpotBalance).currency
    }
  }
}
