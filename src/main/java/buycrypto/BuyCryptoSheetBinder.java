/*
 * Observer callback that fills a BuyCryptoInitProcessFragment's view binding, chosen by kind. Kind
 * 0 shows a BigDecimal amount followed by the selected pair's currency2. Kind 1 shows a string
 * amount prefixed with "≈ " and followed by currency1. Any other kind writes seven localized
 * labels. Null values are ignored, so the previous text stays. The currency suffix is read from
 * the fragment's selectedPair only when a value arrives, so a later change of pair does not
 * rewrite text already shown.
 */
package buycrypto;

import android.widget.TextView;

import app.veldevio.exchange.databinding.BottomSheetBuyCryptoInitProcessBinding;
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs;
import app.veldevio.exchange.models.VeldevioLocalization;

import java.math.BigDecimal;

public final class BuyCryptoSheetBinder implements X9.l_2 {
    public final int kind;
    public final BuyCryptoInitProcessFragment sheet;

    public BuyCryptoSheetBinder(BuyCryptoInitProcessFragment buyCryptoInitProcessFragment, int kind) {
        this.kind = kind;
        this.sheet = buyCryptoInitProcessFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) obj;
                if (bigDecimal != null) {
                    BottomSheetBuyCryptoInitProcessBinding bottomSheetBuyCryptoInitProcessBinding = this.sheet.binding;
                    if (bottomSheetBuyCryptoInitProcessBinding == null) {
                        bottomSheetBuyCryptoInitProcessBinding = null;
                    }
                    TextView textView = bottomSheetBuyCryptoInitProcessBinding.c;
                    BuyCryptoCurrencyPairs buyCryptoCurrencyPairs = this.sheet.selectedPair;
                    // BigDecimal is concatenated through toString, which can use exponent form
                    // such as 1.5E+3 for some scales. An amount of 250.00 with currency2 USD shows
                    // "250.00 USD"; with no selected pair, string concatenation appends the text
                    // "null".
                    textView.setText(bigDecimal + " " + (buyCryptoCurrencyPairs != null ? buyCryptoCurrencyPairs.getCurrency2() : null));
                }
                return unit;
            case 1:
                String str = (String) obj;
                if (str != null) {
                    BottomSheetBuyCryptoInitProcessBinding bottomSheetBuyCryptoInitProcessBinding2 = this.sheet.binding;
                    if (bottomSheetBuyCryptoInitProcessBinding2 == null) {
                        bottomSheetBuyCryptoInitProcessBinding2 = null;
                    }
                    TextView textView2 = bottomSheetBuyCryptoInitProcessBinding2.p;
                    BuyCryptoCurrencyPairs buyCryptoCurrencyPairs2 = this.sheet.selectedPair;
                    // The string is shown as given: "0.0042" with currency1 BTC shows "≈ 0.0042
                    // BTC".
                    textView2.setText("≈ " + str + " " + (buyCryptoCurrencyPairs2 != null ? buyCryptoCurrencyPairs2.getCurrency1() : null));
                }
                return unit;
            default:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                if (veldevioLocalization != null) {
                    BuyCryptoInitProcessFragment buyCryptoInitProcessFragment = this.sheet;
                    buyCryptoInitProcessFragment.getClass();
                    BottomSheetBuyCryptoInitProcessBinding bottomSheetBuyCryptoInitProcessBinding3 = buyCryptoInitProcessFragment.binding;
                    if (bottomSheetBuyCryptoInitProcessBinding3 == null) {
                        bottomSheetBuyCryptoInitProcessBinding3 = null;
                    }
                    // All seven labels are rewritten each time a localization object arrives, so a
                    // language change relabels the whole sheet at once.
                    bottomSheetBuyCryptoInitProcessBinding3.l.setText(veldevioLocalization.getBuyCrypto());
                    bottomSheetBuyCryptoInitProcessBinding3.k.setText(veldevioLocalization.getBuyNow());
                    bottomSheetBuyCryptoInitProcessBinding3.i.setText(veldevioLocalization.getServiceProvider());
                    bottomSheetBuyCryptoInitProcessBinding3.f.setText(veldevioLocalization.getPaymentMethod());
                    bottomSheetBuyCryptoInitProcessBinding3.b.setText(veldevioLocalization.getAmount());
                    bottomSheetBuyCryptoInitProcessBinding3.m.setText(veldevioLocalization.getUnitPrice());
                    bottomSheetBuyCryptoInitProcessBinding3.o.setText(veldevioLocalization.getYouWillGet());
                }
                return unit;
        }
    }
}
