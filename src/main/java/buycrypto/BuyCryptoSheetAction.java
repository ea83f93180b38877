/*
 * No-argument action for a BuyCryptoInitProcessFragment, chosen by kind. Kind 0 only dismisses the
 * sheet. Any other kind dismisses it and then passes a new DefaultMethodQuoteLoader for the
 * sheet's BuyCryptoViewModel to coroutines.B_2.u, together with that view model's scope.
 */
package buycrypto;

import androidx.lifecycle.ViewModelKt;

public final class BuyCryptoSheetAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final BuyCryptoInitProcessFragment sheet;

    public BuyCryptoSheetAction(BuyCryptoInitProcessFragment buyCryptoInitProcessFragment, int kind) {
        this.kind = kind;
        this.sheet = buyCryptoInitProcessFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.sheet.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                BuyCryptoInitProcessFragment buyCryptoInitProcessFragment = this.sheet;
                buyCryptoInitProcessFragment.dismiss();
                BuyCryptoViewModel viewModel = buyCryptoInitProcessFragment.getViewModel();
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new DefaultMethodQuoteLoader(viewModel, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
