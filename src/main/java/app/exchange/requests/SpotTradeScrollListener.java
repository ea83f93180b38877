/*
 * Clears the trade screen's input focus on every scroll change of the NestedScrollView. It holds
 * only the fragment whose clearInputFocus it calls.
 */
package app.exchange.requests;

import androidx.core.widget.NestedScrollView;

import app.veldevio.exchange.ui.main.spot.SpotTradeFragment;

import kotlin.reflect.KProperty;

import u0.ScrollChangeListener;

public final class SpotTradeScrollListener implements ScrollChangeListener {
    public final /* synthetic */ SpotTradeFragment f$0;

    public /* synthetic */ SpotTradeScrollListener(SpotTradeFragment spotTradeFragment) {
        this.f$0 = spotTradeFragment;
    }

    @Override // u0.ScrollChangeListener
    public final void onScrollChanged(NestedScrollView nestedScrollView) {
        KProperty[] properties = SpotTradeFragment.properties;
        this.f$0.clearInputFocus();
    }
}
