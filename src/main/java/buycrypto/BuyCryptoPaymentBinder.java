/*
 * Observer callback for a MultiSheetFragment's payment-method sheet, chosen by kind. Kind 0 passes
 * a non-null list to the list adapter kept in the fragment's binding field, through submitList.
 * Any other kind writes the select-payment-method and confirm strings of a non-null localization
 * object into the view binding kept in the fragment's filter field. A null value is ignored in
 * both cases, so the adapter keeps its last list and the labels keep their text.
 */
package buycrypto;

import androidx.recyclerview.widget.ListAdapter;

import adapters2.BuyCryptoPaymentMethodsAdapter;
import app.veldevio.exchange.databinding.BottomSheetBuyCryptoPaymentMethodBinding;
import app.veldevio.exchange.models.VeldevioLocalization;

import java.util.List;

public final class BuyCryptoPaymentBinder implements X9.l_2 {
    public final int kind;
    public final MultiSheetFragment dialog;

    public BuyCryptoPaymentBinder(MultiSheetFragment multiSheetFragment, int kind) {
        this.kind = kind;
        this.dialog = multiSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                if (list != null) {
                    // Here the field named binding holds the adapter, while the field named filter
                    // holds the view binding; casting either to the other's type would throw
                    // ClassCastException.
                    ListAdapter buyCryptoPaymentMethodsAdapter = (BuyCryptoPaymentMethodsAdapter) this.dialog.binding;
                    if (buyCryptoPaymentMethodsAdapter != null) {
                        buyCryptoPaymentMethodsAdapter.submitList(list);
                    }
                }
                return unit;
            default:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                if (veldevioLocalization != null) {
                    BottomSheetBuyCryptoPaymentMethodBinding bottomSheetBuyCryptoPaymentMethodBinding = (BottomSheetBuyCryptoPaymentMethodBinding) this.dialog.filter;
                    if (bottomSheetBuyCryptoPaymentMethodBinding == null) {
                        bottomSheetBuyCryptoPaymentMethodBinding = null;
                    }
                    bottomSheetBuyCryptoPaymentMethodBinding.e.setText(veldevioLocalization.getSelectPaymentMethod());
                    bottomSheetBuyCryptoPaymentMethodBinding.d.setText(veldevioLocalization.getConfirm());
                }
                return unit;
        }
    }
}
