/*
 * Handles two fragment inputs, selected by eventId: typed search text under id 0, and a combined
 * spot summary under any other id. Search text is written to the view model's searchQuery and
 * toggles the field's end icon. A summary stores its balance pair on the fragment, then fills the
 * PnL and change texts, masked or not depending on balanceVisible. It colors both texts and then
 * asks the fragment to refresh its UI.
 */
package app.wallet;

import app.common.Companion;
import drawables.DrawableUtils;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.FragmentWalletSpotBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpotWalletInputObserver implements Function1 {
    /**
     * Id 0 expects a String, and every other id expects a SpotCombined or null.
     */
    public final int eventId;
    public final SpotWalletFragment fragment;
    public final FragmentWalletSpotBinding binding;

    public SpotWalletInputObserver(SpotWalletFragment spotWalletFragment, FragmentWalletSpotBinding fragmentWalletSpotBinding, int eventId) {
        this.eventId = eventId;
        this.fragment = spotWalletFragment;
        this.binding = fragmentWalletSpotBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentWalletSpotBinding fragmentWalletSpotBinding = this.binding;
        SpotWalletFragment spotWalletFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.eventId) {
            case 0:
                // The text is assumed non-null, because length() is called on it directly.
                String str = (String) obj;
                Companion companion = SpotWalletFragment.COMPANION;
                spotWalletFragment.getViewModel().searchQuery.setValue(str);
                int length = str.length();
                TextInputEditText textInputEditText = fragmentWalletSpotBinding.editText;
                // a non-empty query shows the clear icon
                if (length > 0) {
                    ViewStyler.setTintedDrawable(textInputEditText, 2131231136, 0);
                } else {
                    DrawableUtils.setEndDrawable(textInputEditText, null);
                }
                break;
            default:
                SpotCombined spotCombined = (SpotCombined) obj;
                Companion companion2 = SpotWalletFragment.COMPANION;
                if (spotCombined != null) {
                    BalancePair balancePair = spotCombined.amountValue;
                    // The pair is stored on the fragment before refreshUi runs at the end of this
                    // branch.
                    spotWalletFragment.firstValue = balancePair.first;
                    spotWalletFragment.secondValue = balancePair.second;
                    Boolean bool = spotWalletFragment.getViewModel().balanceVisible.getValue();
                    // A null visibility value leaves both texts as they were, but the color below
                    // is still applied. If visible is true, the formatted pnl and the change
                    // string are shown. If false, both texts show ****.
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            fragmentWalletSpotBinding.textView5.setText(UiUtils.formatAmount(spotCombined.pnl));
                            fragmentWalletSpotBinding.textView6.setText(spotCombined.change);
                        } else {
                            fragmentWalletSpotBinding.textView5.setText("****");
                            fragmentWalletSpotBinding.textView6.setText("****");
                        }
                    }
                    MaterialTextView materialTextView = fragmentWalletSpotBinding.textView5;
                    int colorInt = spotCombined.colorInt;
                    // The same color goes to both views whether the values are masked or not.
                    ViewStyler.setTextColorResource(materialTextView, colorInt);
                    ViewStyler.setTextColorResource(fragmentWalletSpotBinding.textView6, colorInt);
                }
                // refreshUi runs even when the summary is null and no text was changed.
                spotWalletFragment.refreshUi();
                break;
        }
        return unit;
    }
}
