/*
 * Feeds market data to one HomeSpotHotFragment. Lists of Spot reach its adapter through
 * submitCopy. Localization labels reach the trading-pair, price and change columns of its binding,
 * with the change column taking getOneDay. Both branches work on the fragment held from
 * construction and return Unit.
 */
package app.exchange.market;

import app.veldevio.exchange.databinding.FragmentHomeSpotHotBinding;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.VeldevioLocalization;

import adapters2.MarketListAdapter;
import analytics.AnalyticsTracker;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.Logger2;
import shared.Companion;

/**
 * Callback bound to one HomeSpotHotFragment. $r8$classId 0 treats the argument as a spot list; any
 * other value treats it as a VeldevioLocalization.
 */
public final /* synthetic */ class HotSpotUiCallback implements Function1 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ HomeSpotHotFragment f$0;

    public /* synthetic */ HotSpotUiCallback(HomeSpotHotFragment homeSpotHotFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = homeSpotHotFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeSpotHotFragment homeSpotHotFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                List<Spot> list = (List) obj;
                Companion companion = HomeSpotHotFragment.Companion;
                // The "response_market" log call and AnalyticsTracker.track run before the gate
                // below, so lists that are then ignored are recorded too.
                Logger2.LogTree.log("response_market");
                String.valueOf(homeSpotHotFragment.getViewModel().isDefaultEnabled);
                AnalyticsTracker.track();
                // Lists are applied only when ready and isDefaultEnabled are both true.
                if (homeSpotHotFragment.ready && homeSpotHotFragment.getViewModel().isDefaultEnabled) {
                    // ready stays false until submitCopy returns, so a call that re-enters from it
                    // is skipped; if the adapter is null, ready is still set back.
                    homeSpotHotFragment.ready = false;
                    MarketListAdapter marketListAdapter2 = homeSpotHotFragment.adapter;
                    if (marketListAdapter2 != null) {
                        marketListAdapter2.submitCopy(list);
                    }
                    homeSpotHotFragment.ready = true;
                }
                return unit;
            default:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                Companion companion2 = HomeSpotHotFragment.Companion;
                FragmentHomeSpotHotBinding fragmentHomeSpotHotBinding = homeSpotHotFragment.getBinding();
                fragmentHomeSpotHotBinding.nameText.setText(veldevioLocalization.getTradingPair());
                fragmentHomeSpotHotBinding.valueText.setText(veldevioLocalization.getPrice());
                fragmentHomeSpotHotBinding.changeText.setText(veldevioLocalization.getOneDay());
                return unit;
        }
    }
}
