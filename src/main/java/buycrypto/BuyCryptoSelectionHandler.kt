/*
 * Handles taps in two selectable lists of BuyCryptoActivity, chosen by the mode given at
 * construction. Mode 0 leaves only the tapped payment method selected in paymentMethods, redraws
 * the rows that changed and publishes the chosen id to toAmountInput. Any other mode keeps the
 * tapped provider type as the one default in providerTypeList and shows its payout. Both branches
 * read their list from the view model and do nothing when it is null. The position must be a valid
 * index into that list.
 */
package buycrypto

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BuyCryptoPaymentMethods
import app.veldevio.exchange.models.BuyCryptoPaymentProviderTypes
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity
import logging.Logger2

class BuyCryptoSelectionHandler(
    private val activity: BuyCryptoActivity,
    private val mode: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        selectedItem: Any?,
        position: Any?,
    ) {
        when (mode) {
            0 -> {
                val selectedItems = selectedItem as BuyCryptoPaymentMethods
                val position = position as Int
                val defaultFlag = BuyCryptoActivity.DEFAULT_FLAG
                @Suppress("UNCHECKED_CAST")
                var list = activity.viewModel.paymentMethods.value as List<BuyCryptoPaymentMethods>?
                if (list != null) {
                    var paymentMethod = selectedItems
                    // An id of "-1" opens a MultiSheetFragment tagged "paymentMethod" instead of
                    // changing the selection.
                    if (paymentMethod.id == "-1") {
                        var fragment =
                            MultiSheetFragment(
                                BuyCryptoActivityHandler(
                                    activity,
                                    9,
                                )
                            )
                        fragment.show(activity.supportFragmentManager, "paymentMethod")
                        return
                    }
                    // Tapping the row that is already selected does nothing, so the view model and
                    // the skeleton state stay as they are.
                    if (list!![position].isSelected) {
                        return
                    }
                    // Every selected flag is cleared, but only the last index found is remembered
                    // and refreshed. With index 1 selected before index 3 is tapped, rows 1 and 3
                    // are redrawn.
                    var oldSelectionIndex = -1
                    for (i in 0..list!!.size - 1) {
                        if (list!![i].isSelected) {
                            list!![i].isSelected = false
                            oldSelectionIndex = i
                        }
                    }
                    if (oldSelectionIndex != -1) {
                        var paymentMethodAdapter = activity.paymentMethodAdapter
                        if (paymentMethodAdapter != null) {
                            paymentMethodAdapter.notifyItemChanged(oldSelectionIndex)
                        }
                    }
                    list!![position].isSelected = true
                    var paymentMethodAdapter = activity.paymentMethodAdapter
                    if (paymentMethodAdapter != null) {
                        paymentMethodAdapter.notifyItemChanged(position)
                    }
                    activity.paymentMethodsList?.lastPaymentType = ""
                    // toAmountInput receives the method id, the same field AmountInputTask posts
                    // to, and then the skeleton shown after a pair change is hidden.
                    activity.viewModel.toAmountInput.value = paymentMethod.id
                    activity.hideSkeletonLoading()
                    return
                }
                return
            }
            else -> {
                val selectedItems = selectedItem as BuyCryptoPaymentProviderTypes
                val position = position as Int
                val defaultFlag = BuyCryptoActivity.DEFAULT_FLAG
                @Suppress("UNCHECKED_CAST")
                var list = activity.viewModel.providerTypeList.value as List<BuyCryptoPaymentProviderTypes>?
                if (list != null) {
                    // Each item that is already default is unset and its row refreshed, with the
                    // tapped item as the change payload. With index 0 default and index 2 tapped,
                    // row 0 is redrawn here and row 2 after the loop.
                    list.forEachIndexed { index, providerType ->
                        if (providerType.default) {
                            providerType.default = false
                            selectedItems.default = false
                            // paymentMethodsList serves here as the adapter for the provider rows.
                            var paymentProviderTypeAdapter = activity.paymentMethodsList
                            if (paymentProviderTypeAdapter != null) {
                                paymentProviderTypeAdapter.notifyItemChanged(
                                    index,
                                    selectedItems,
                                )
                            }
                            Logger2.LogTree.debug("response")
                            AnalyticsTracker.logEvent()
                        }
                    }
                    var selectedViewModel = selectedItems
                    // The tapped item is marked default only after the loop, so tapping the
                    // current default clears and resets it and refreshes its row twice.
                    selectedViewModel.default = true
                    var binding = activity.binding
                    // The payout is shown after an approximation sign and also stored as a string
                    // in payoutAmount.
                    binding.tvPayout.setText("≈ ${selectedViewModel.payout}")
                    activity.viewModel.payoutAmount.value = selectedViewModel.payout.toString()
                    var providerAdapter = activity.paymentMethodsList
                    if (providerAdapter != null) {
                        providerAdapter.notifyItemChanged(position, selectedItems)
                    }
                    Logger2.LogTree.debug("response")
                    AnalyticsTracker.logEvent()
                    return
                }
                return
            }
        }
    }
}
