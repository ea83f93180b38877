/*
 * One click listener class serves many unrelated views: kind picks a branch, and that branch casts
 * holder, handler and payload to the types it needs. A caller must pass the three objects in the
 * order the branch expects, or a ClassCastException is thrown at click time. The list row branches
 * forward the bound item to their adapter's callback only while the row holder still has a layout
 * position. The bottom sheet branches dismiss the sheet first and then hand the value held in a
 * Ref to the handler. The last branch runs a confirm action only when a boolean Ref is set.
 */
package norriNex

import android.view.View

import app.veldevio.exchange.databinding.ItemAlertListBinding
import app.veldevio.exchange.models.Address
import app.veldevio.exchange.models.ConvertOrder
import app.veldevio.exchange.models.OpenOrder
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.Transaction
import app.veldevio.exchange.models.Transfer

import co.belrabex.hyperkyc.ui.form.FormFragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout
import com.ixrevan.sns.core.widget.autocompletePhone.PhoneNumberKitV2

import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.internal.Ref

import adapters.AlertListAdapter
import adapters2.AlertListViewHolder
import adapters2.OpenOrderAdapter
import adapters.OpenOrderViewHolder
import adapters2.SpotBalanceAdapter
import adapters.SpotBalanceViewHolder
import adapters.TransactionAdapter
import adapters.TransactionViewHolder
import adapters.TransferAdapter
import adapters.TransferViewHolder

import app.exchange.requests.ToggleHandler
import ui.MainIndicatorType
import ui.IndicatorType
import handlers.TransferClickHandler
import handlers.AddressSelectedHandler
import callbacks.SpotActionHandler

/** Listener dùng chung; kind chọn hành động khi click */
class ConvertHistoryClickListener(
    val holder: Any,
    val handler: Any,
    val payload: Any,

    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val h = holder as ConvertHistoryViewHolder
                val cb = handler as ConvertHistoryAdapter
                val item = payload as ConvertOrder
                // A layoutPosition of -1 means the holder is no longer laid out, so the click is
                // dropped instead of reporting a stale item.
                if (h.layoutPosition != -1) cb.listener(item)
            }
            1 -> {
                val fragment = holder as FormFragment
                val dateField = handler as FormFragment.Date
                val input = payload as TextInputEditText
                // Kind 1 passes the tapped text field to the date field's picker.
                dateField.pickDate(input)
            }
            2 -> {
                val calendar = holder as Calendar
                val input = handler as com.google.android.material.timepicker.MaterialTimePicker
                val layout = payload as SNSDateTimeInputLayout
                SNSDateTimeInputLayout.q(calendar, input, layout, view)
            }
            3 -> {
                val codes = holder as List<*>
                val names = handler as ArrayList<*>
                val widget = payload as PhoneNumberKitV2
                PhoneNumberKitV2.a(codes, names, widget, view)
            }
            4 -> {
                val adapter = holder as AlertListAdapter
                val listener = adapter.onItemClick as SpotActionHandler
                val checkedId = (handler as ItemAlertListBinding).thumbImage.id
                // The position is read when the click happens, not when the row was bound, so the
                // item is the one currently shown there; it is passed with the thumb image's view
                // id.
                val item = adapter.getItem((payload as AlertListViewHolder).bindingAdapterPosition)
                listener(checkedId, item)
            }
            5 -> {
                // Kinds 5 to 8 follow the same rule as kind 0 for open orders, transactions,
                // transfers and spot balances, each with its own adapter callback.
                val h = holder as OpenOrderViewHolder
                val cb = handler as OpenOrderAdapter
                val item = payload as OpenOrder
                if (h.layoutPosition != -1) cb.listener(item)
            }
            6 -> {
                val h = holder as TransactionViewHolder
                val cb = handler as TransactionAdapter
                val item = payload as Transaction
                if (h.layoutPosition != -1) cb.onItemClick(item)
            }
            7 -> {
                val h = holder as TransferViewHolder
                val cb = (handler as TransferAdapter).onItemClick as TransferClickHandler
                val item = payload as Transfer
                if (h.layoutPosition != -1) cb(item)
            }
            8 -> {
                val h = holder as SpotBalanceViewHolder
                val cb = handler as SpotBalanceAdapter
                val item = payload as SpotBalance
                if (h.layoutPosition != -1) cb.onItemClick(item)
            }
            9 -> {
                (holder as BottomSheetDialog).dismiss()
                // The Ref is read only after the dismiss, so the handler gets its value at click
                // time, together with both indicator types set to NONE.
                val pair = payload as Ref.ObjectRef<*>
                (handler as (Any?, Any?, Any?) -> Any?).invoke(
                    MainIndicatorType.NONE,
                    IndicatorType.NONE,
                    pair.element
                )
            }
            10 -> {
                (holder as BottomSheetDialog).dismiss()
                // The address handler runs only when the Ref holds a non-null Address; with null,
                // the sheet still closes but nothing is reported.
                val orderRef = handler as Ref.ObjectRef<*>
                (orderRef.element as Address?)?.let { v ->
                    (payload as AddressSelectedHandler).invoke(v)
                }
            }
            // Kind 11 passes the boolean in the Ref to the toggle handler whether it is true or
            // false.
            11 -> {
                (holder as BottomSheetDialog).dismiss()
                (payload as Ref.BooleanRef).element.let { v ->
                    (handler as ToggleHandler).invoke(v)
                }
            }
            12 -> {
                (holder as BottomSheetDialog).dismiss()
                // Kind 12 passes the Ref's value, possibly null, to a one-argument handler.
                val orderRef = payload as Ref.ObjectRef<*>
                (handler as (Any?) -> Any?).invoke(orderRef.element)
            }
            else -> {
                // Any other kind is a confirm click: with the flag false nothing happens; with it
                // true, the stored dialog, if present, is dismissed before onYes runs.
                val ref = holder as Ref.BooleanRef
                val onYes = payload as () -> Any?
                if (ref.element) {
                    val dialogRef = handler as Ref.ObjectRef<*>
                    (dialogRef.element as androidx.appcompat.app.AlertDialog?)?.dismiss()
                    onYes()
                }
            }
        }
    }
}
