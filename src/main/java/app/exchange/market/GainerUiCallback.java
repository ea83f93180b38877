/*
 * Serves one GainerPageFragment in two ways, chosen by the int given at construction. Id 0 takes a
 * VeldevioLocalization and writes its trading-pair, price and 24-hour change labels into the
 * binding header. Any other id takes a list of Spot, runs each item through SpotKt.ensureValid
 * into a new list, and submits that list to the fragment's adapter. This happens only while ready
 * is true, and, with the default view off, only when the adapter currently shows nothing.
 */
package app.exchange.market;

import app.veldevio.exchange.databinding.FragmentGainerBinding;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.SpotKt;
import app.veldevio.exchange.models.VeldevioLocalization;

import adapters2.MarketListAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class GainerUiCallback implements Function1 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ GainerPageFragment f$0;

    public /* synthetic */ GainerUiCallback(GainerPageFragment gainerPageFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = gainerPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int collectionSizeOrDefault;
        switch (this.$r8$classId) {
            case 0:
                VeldevioLocalization localization = (VeldevioLocalization) obj;
                GainerPageFragment gainerPageFragment = this.f$0;
                MarketListAdapter adapter = gainerPageFragment.adapter;
                if (adapter != null) {
                    localization.getVolume();
                }
                FragmentGainerBinding fragmentGainerBinding = gainerPageFragment.getBinding();
                fragmentGainerBinding.nameText.setText(localization.getTradingPair());
                fragmentGainerBinding.valueText.setText(localization.getPrice());
                fragmentGainerBinding.changeText.setText(localization.getChange24H());
                return Unit.INSTANCE;
            default:
                List<Spot> gainers = (List) obj;
                GainerPageFragment gainerPageFragment2 = this.f$0;
                // ready is cleared below while the adapter is fed, so a list that arrives during
                // that window is ignored.
                if (gainerPageFragment2.ready) {
                    // Without the default view only an empty list gets filled
                    if (!gainerPageFragment2.getViewModel().isDefaultEnabled) {
                        MarketListAdapter marketListAdapter = gainerPageFragment2.adapter;
                        // A null adapter, differ or current list ends the call unchanged. For
                        // example, 0 shown rows lets 15 new gainers through, while 3 shown rows
                        // blocks them.
                        if (marketListAdapter == null) {
                            return Unit.INSTANCE;
                        }
                        androidx.recyclerview.widget.AsyncListDiffer differ = marketListAdapter.differ;
                        if (differ == null) {
                            return Unit.INSTANCE;
                        }
                        List currentList = differ.getCurrentList();
                        if (currentList == null || !currentList.isEmpty()) {
                            return Unit.INSTANCE;
                        }
                    }
                    gainerPageFragment2.ready = false;
                    // Sized from the input list, so 8 gainers give capacity 8; the default of 10
                    // applies only to non-collections.
                    collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(gainers, 10);
                    ArrayList processedList = new ArrayList(collectionSizeOrDefault);
                    Iterator<Spot> it = gainers.iterator();
                    while (it.hasNext()) {
                        processedList.add(SpotKt.ensureValid(it.next()));
                    }
                    // The adapter is read again here; if it is null, nothing is submitted, but
                    // ready is still restored.
                    MarketListAdapter marketListAdapter2 = gainerPageFragment2.adapter;
                    if (marketListAdapter2 != null) {
                        marketListAdapter2.submitCopy(processedList);
                    }
                    gainerPageFragment2.ready = true;
                }
                return Unit.INSTANCE;
        }
    }
}
