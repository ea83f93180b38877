package app.exchange.requests;

import app.veldevio.exchange.databinding.FragmentSpotTradeBinding;
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment;

import com.google.android.material.textfield.TextInputEditText;

import ea.ChartPropertyList;

/**
 * Writes the incoming string into inputField2, the limit price field, for every $r8$classId. The
 * string is passed to setText unchanged.
 */
public final class SpotTradeTextSetter implements X9.l_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FragmentSpotTradeBinding f$0;

    public /* synthetic */ SpotTradeTextSetter(FragmentSpotTradeBinding fragmentSpotTradeBinding, int i) {
        this.$r8$classId = i;
        this.f$0 = fragmentSpotTradeBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = J9.B_2.a;
        FragmentSpotTradeBinding fragmentSpotTradeBinding = this.f$0;
        if (this.$r8$classId == 4) {
            // Kind 4 observes canSubmit (valButton, a Boolean), not a text: its own body is not in the sources.
            return unit;
        }
        String it = (String) obj;
        switch (this.$r8$classId) {
            case 0:
                ChartPropertyList[] chartPropertyListArr = SpotTradeFragment.properties;
                TextInputEditText textInputEditText = fragmentSpotTradeBinding.etBuyPrice;
                // Kind 0 watches etBuyPrice itself: the same text written back would call it again without end.
                if (!it.equals(String.valueOf(textInputEditText.getText()))) textInputEditText.setText(it);
                return unit;
            default:
                ChartPropertyList[] chartPropertyListArr2 = SpotTradeFragment.properties;
                TextInputEditText textInputEditText2 = fragmentSpotTradeBinding.etBuyPrice;
                textInputEditText2.setText(it);
                return unit;
        }
    }
}
