/*
 * Handles one-string callbacks of the spot trade screen by writing the value into the field of the
 * binding the instance was built with.
 */
package app.exchange.requests;

import app.veldevio.exchange.databinding.FragmentSpotTradeBinding;
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment;


import kotlin.reflect.KProperty;

/**
 * Writes the incoming string into etBuyPrice, the limit price field, for every $r8$classId. The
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
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FragmentSpotTradeBinding fragmentSpotTradeBinding = this.f$0;
        // The cast throws ClassCastException for a non-String argument before the field is
        // changed.
        String it = (String) obj;
        switch (this.$r8$classId) {
            case 0:
                KProperty[] properties = SpotTradeFragment.properties;
                fragmentSpotTradeBinding.etBuyPrice.setText(it);
                return unit;
            default:
                KProperty[] properties2 = SpotTradeFragment.properties;
                fragmentSpotTradeBinding.etBuyPrice.setText(it);
                return unit;
        }
    }
}
