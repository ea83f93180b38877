/*
 * Serves one GainerListFragment in two ways, chosen by the int given at construction. Id 0 takes a
 * list of Spot and submits it to the fragment's adapter when ready and isDefaultEnabled are both
 * true. Any other id takes a VeldevioLocalization and writes its trading-pair, price and one-day
 * labels into the binding header. No empty-state view is touched here.
 */
package app.exchange.market;

import app.veldevio.exchange.databinding.FragmentGainerBinding;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.VeldevioLocalization;

import adapters2.MarketListAdapter;
import fragments.FragmentCompanion;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class GainerStateCallback implements Function1 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ GainerListFragment f$0;

    public /* synthetic */ GainerStateCallback(GainerListFragment gainerListFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = gainerListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GainerListFragment gainerListFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                List<Spot> list = (List) obj;
                if (gainerListFragment.ready && gainerListFragment.getViewModel().isDefaultEnabled) {
                    // ready is false while submitCopy runs, so a nested call from it is skipped; a
                    // throw from submitCopy leaves ready false, and later lists are ignored.
                    gainerListFragment.ready = false;
                    MarketListAdapter marketListAdapter = gainerListFragment.adapter;
                    if (marketListAdapter != null) {
                        marketListAdapter.submitCopy(list);
                    }
                    gainerListFragment.ready = true;
                }
                return unit;
            default:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                FragmentCompanion fragmentCompanion = GainerListFragment.Companion;
                FragmentGainerBinding fragmentGainerBinding = gainerListFragment.getBinding();
                fragmentGainerBinding.nameText.setText(veldevioLocalization.getTradingPair());
                fragmentGainerBinding.valueText.setText(veldevioLocalization.getPrice());
                fragmentGainerBinding.changeText.setText(veldevioLocalization.getOneDay());
                return unit;
        }
    }
}
