/*
 * Serves one HomeSpotHotListFragment in two ways, chosen by the int given at construction. Id 0
 * takes a VeldevioLocalization and writes its trading-pair, price and 24-hour change labels into
 * the binding header. Any other id takes a list of Spot and hands it unchanged to the fragment's
 * adapter through submitCopy.
 */
package app.exchange.market;

import app.veldevio.exchange.databinding.FragmentHomeSpotHotBinding;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.VeldevioLocalization;

import adapters2.MarketListAdapter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class HotSpotStateCallback implements Function1 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ HomeSpotHotListFragment f$0;

    public /* synthetic */ HotSpotStateCallback(HomeSpotHotListFragment homeSpotHotListFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = homeSpotHotListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                HomeSpotHotListFragment homeSpotHotListFragment = this.f$0;
                if (homeSpotHotListFragment.adapter != null) {
                    veldevioLocalization.getVolume();
                }
                FragmentHomeSpotHotBinding fragmentHomeSpotHotBinding = homeSpotHotListFragment.getBinding();
                fragmentHomeSpotHotBinding.nameText.setText(veldevioLocalization.getTradingPair());
                fragmentHomeSpotHotBinding.valueText.setText(veldevioLocalization.getPrice());
                fragmentHomeSpotHotBinding.changeText.setText(veldevioLocalization.getChange24H());
                return Unit.INSTANCE;
            default:
                List<Spot> list = (List) obj;
                HomeSpotHotListFragment homeSpotHotListFragment2 = this.f$0;
                // The list is used only when ready and the view model's isDefaultEnabled are both
                // true; otherwise the call returns with nothing changed.
                if (homeSpotHotListFragment2.ready && homeSpotHotListFragment2.getViewModel().isDefaultEnabled) {
                    // Clearing ready for the length of submitCopy makes a nested call on the same
                    // fragment do nothing; ready is set true again afterwards, even when the
                    // adapter is null.
                    homeSpotHotListFragment2.ready = false;
                    MarketListAdapter marketListAdapter = homeSpotHotListFragment2.adapter;
                    if (marketListAdapter != null) {
                        marketListAdapter.submitCopy(list);
                    }
                    homeSpotHotListFragment2.ready = true;
                }
                return Unit.INSTANCE;
        }
    }
}
