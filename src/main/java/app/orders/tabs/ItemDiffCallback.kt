/*
 * Tells RecyclerView's DiffUtil how to match and compare list items for one of many list kinds,
 * chosen once through the constructor's kind. For each kind, areItemsTheSame picks an identity
 * field (id, symbol, name, timestamp or key) or whole-object equality. areContentsTheSame, which
 * DiffUtil calls only for pairs already matched, then decides whether a matched row needs
 * rebinding, usually by full equals. Both methods share one kind numbering, so a new kind has to
 * be added to both in matching form.
 */
package app.orders.tabs

import androidx.recyclerview.widget.DiffUtil

import app.veldevio.exchange.models.Alert
import app.veldevio.exchange.models.Announcement
import app.veldevio.exchange.models.BuyCryptoPaymentMethods
import app.veldevio.exchange.models.ConvertOrder
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.FutureOpenOrderHistory
import app.veldevio.exchange.models.FutureTab
import app.veldevio.exchange.models.LoginHistory
import app.veldevio.exchange.models.Notification
import app.veldevio.exchange.models.OpenOrder
import app.veldevio.exchange.models.RebateHistory
import app.veldevio.exchange.models.ReferralData
import app.veldevio.exchange.models.ReferralDataResult
import app.veldevio.exchange.models.SlOrder
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.Tab
import app.veldevio.exchange.models.Trade
import app.veldevio.exchange.models.TradeHistory
import app.veldevio.exchange.models.ZensaRenResult

import entries.EntryKeys
import entries.KeyedEntry

import util.JsonUtils

import java.util.ArrayList

/**
 * kind fixes the item type for the whole list; an item of another type fails its cast with
 * ClassCastException, and any unlisted kind, negative included, is read as ZensaRenResult.
 */
class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {
    /**
     * Identity test: true lets DiffUtil treat the pair as one row that may move or update, while
     * false turns it into a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        // Kinds 0 and 7 match on whole-object equality, so a Spot whose fields change is replaced
        // rather than updated, unlike kind 22, which matches by symbol.
        0 -> (oldItem as Spot) == (newItem as Spot)
        1 -> (oldItem as ConvertOrder).id == (newItem as ConvertOrder).id
        2 -> (oldItem as Trade).symbol == (newItem as Trade).symbol
        3 -> {
            val l = oldItem as KeyedEntry
            val l2 = newItem as KeyedEntry
            // An entry whose key is EntryKeys.EXCLUDED never matches anything, not even an equal
            // entry, so it is removed and reinserted on every diff.
            l.key != EntryKeys.EXCLUDED && l.key == l2.key
        }
        4 -> {
            // no item type exists for this kind, so any call fails
            if (oldItem == null) throw JsonUtils.error(newItem)
            throw ClassCastException()
        }
        5 -> (oldItem as Alert).id == (newItem as Alert).id
        6 -> (oldItem as Announcement).id == (newItem as Announcement).id
        7 -> (oldItem as Spot) == (newItem as Spot)
        8 -> (oldItem as BuyCryptoPaymentMethods).id == (newItem as BuyCryptoPaymentMethods).id
        9 -> (oldItem as BuyCryptoPaymentMethods).id == (newItem as BuyCryptoPaymentMethods).id
        10 -> (oldItem as FutureOpenOrderHistory).orderId == (newItem as FutureOpenOrderHistory).orderId
        // Kinds 11, 13 and 14 hold whole ArrayLists as items and compare them with
        // ArrayList.equals, which checks element by element in order.
        11 -> (oldItem as ArrayList<*>) == (newItem as ArrayList<*>)
        // FutureTab identity needs both name and count to agree, so a tab whose count changes
        // becomes a new row. The smart cast from the first as is what lets oldItem.count and
        // newItem.count compile.
        12 -> (oldItem as FutureTab).name == (newItem as FutureTab).name && oldItem.count == newItem.count
        13 -> (oldItem as ArrayList<*>) == (newItem as ArrayList<*>)
        14 -> (oldItem as ArrayList<*>) == (newItem as ArrayList<*>)
        15 -> (oldItem as Future).symbol == (newItem as Future).symbol
        // Two LoginHistory entries with the same timestamp count as the same row, whatever their
        // other fields hold.
        16 -> (oldItem as LoginHistory).timestamp == (newItem as LoginHistory).timestamp
        17 -> (oldItem as Tab).name == (newItem as Tab).name
        18 -> (oldItem as Notification).id == (newItem as Notification).id
        19 -> (oldItem as OpenOrder).id == (newItem as OpenOrder).id
        20 -> (oldItem as Trade).symbol == (newItem as Trade).symbol
        21 -> (oldItem as OpenOrder).id == (newItem as OpenOrder).id
        // Symbol-keyed kinds (2, 20, 22) give two items with one symbol the same identity, so a
        // list is expected to hold each symbol once.
        22 -> (oldItem as Spot).symbol == (newItem as Spot).symbol
        23 -> (oldItem as RebateHistory).id == (newItem as RebateHistory).id
        24 -> (oldItem as ReferralDataResult).id == (newItem as ReferralDataResult).id
        25 -> (oldItem as ReferralData).uuid == (newItem as ReferralData).uuid
        26 -> (oldItem as SlOrder).id == (newItem as SlOrder).id
        27 -> (oldItem as Tab).name == (newItem as Tab).name
        28 -> (oldItem as TradeHistory).id == (newItem as TradeHistory).id
        else -> (oldItem as ZensaRenResult).addedDate == (newItem as ZensaRenResult).addedDate
    }

    /**
     * Content test, reached only for pairs that areItemsTheSame accepted; false makes the adapter
     * rebind that row in place.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> (oldItem as Spot) == (newItem as Spot)
        1 -> (oldItem as ConvertOrder) == (newItem as ConvertOrder)
        2 -> (oldItem as Trade) == (newItem as Trade)
        3 -> {
            val l = oldItem as KeyedEntry
            val l2 = newItem as KeyedEntry
            // The key check repeats the identity test, so for a matched pair the result rests on
            // value equality.
            l.key == l2.key && l2.value == l.value
        }
        4 -> {
            // no item type exists for this kind, so any call fails
            if (oldItem == null) throw JsonUtils.error(newItem)
            throw ClassCastException()
        }
        5 -> (oldItem as Alert) == (newItem as Alert)
        6 -> (oldItem as Announcement) == (newItem as Announcement)
        7 -> (oldItem as Spot) == (newItem as Spot)
        8 -> (oldItem as BuyCryptoPaymentMethods) == (newItem as BuyCryptoPaymentMethods)
        9 -> (oldItem as BuyCryptoPaymentMethods) == (newItem as BuyCryptoPaymentMethods)
        10 -> (oldItem as FutureOpenOrderHistory) == (newItem as FutureOpenOrderHistory)
        11 -> (oldItem as ArrayList<*>) == (newItem as ArrayList<*>)
        // A FutureTab rebinds when its selection state changes; name is left out because the
        // identity test already required it to match.
        12 -> (oldItem as FutureTab).isSelected == (newItem as FutureTab).isSelected && oldItem.count == newItem.count
        13 -> (oldItem as ArrayList<*>) == (newItem as ArrayList<*>)
        14 -> (oldItem as ArrayList<*>) == (newItem as ArrayList<*>)
        15 -> (oldItem as Future) == (newItem as Future)
        16 -> (oldItem as LoginHistory) == (newItem as LoginHistory)
        // Tab kinds 17 and 27 rebind only when isSelected changes, so a change to any other field
        // of a matched tab leaves the row as drawn.
        17 -> (oldItem as Tab).isSelected == (newItem as Tab).isSelected
        18 -> (oldItem as Notification) == (newItem as Notification)
        19 -> (oldItem as OpenOrder) == (newItem as OpenOrder)
        20 -> (oldItem as Trade) == (newItem as Trade)
        21 -> (oldItem as OpenOrder) == (newItem as OpenOrder)
        22 -> (oldItem as Spot) == (newItem as Spot)
        23 -> (oldItem as RebateHistory) == (newItem as RebateHistory)
        24 -> (oldItem as ReferralDataResult) == (newItem as ReferralDataResult)
        25 -> (oldItem as ReferralData) == (newItem as ReferralData)
        26 -> (oldItem as SlOrder) == (newItem as SlOrder)
        27 -> (oldItem as Tab).isSelected == (newItem as Tab).isSelected
        28 -> (oldItem as TradeHistory) == (newItem as TradeHistory)
        else -> (oldItem as ZensaRenResult) == (newItem as ZensaRenResult)
    }
}
