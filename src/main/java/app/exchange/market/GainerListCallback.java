/*
 * Handles two kinds of value for one GainerFragment2, chosen by the int given at construction.
 * With $r8$classId 0 the argument is a VeldevioLocalization, and its trading-pair, price and
 * 24-hour change labels go into the header of the fragment's binding. With any other id the
 * argument is a list of Spot. When allowed, each item is passed through SpotKt.ensureValid and the
 * result is submitted to the fragment's gainerAdapter. The isFirstLoad field gates the list path
 * and is cleared while the adapter is being fed.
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

public final /* synthetic */ class GainerListCallback implements Function1 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ GainerFragment2 f$0;

    public /* synthetic */ GainerListCallback(GainerFragment2 gainerFragment2, int i) {
        this.$r8$classId = i;
        this.f$0 = gainerFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        int collectionSizeOrDefault;
        switch (this.$r8$classId) {
            case 0:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                GainerFragment2 gainerFragment2 = this.f$0;
                MarketListAdapter marketListAdapter = gainerFragment2.gainerAdapter;
                if (marketListAdapter != null) {
                    veldevioLocalization.getVolume();
                }
                FragmentGainerBinding fragmentGainerBinding = gainerFragment2.getBinding();
                fragmentGainerBinding.nameText.setText(veldevioLocalization.getTradingPair());
                fragmentGainerBinding.valueText.setText(veldevioLocalization.getPrice());
                fragmentGainerBinding.changeText.setText(veldevioLocalization.getChange24H());
                return Unit.INSTANCE;
            default:
                List<Spot> gainers = (List) obj;
                GainerFragment2 gainerFragment22 = this.f$0;
                // Lists that arrive while isFirstLoad is false are ignored.
                if (gainerFragment22.isFirstLoad) {
                    // Without the default view only an empty list gets filled
                    if (!gainerFragment22.getViewModel().isDefaultEnabled) {
                        MarketListAdapter marketListAdapter2 = gainerFragment22.gainerAdapter;
                        // With the default view off, a null adapter, a null differ or a null
                        // current list ends the call with no change. A current list of, say, 5
                        // rows also ends it, while 0 rows lets the new list through.
                        if (marketListAdapter2 == null) {
                            return Unit.INSTANCE;
                        }
                        androidx.recyclerview.widget.AsyncListDiffer differ = marketListAdapter2.differ;
                        if (differ == null) {
                            return Unit.INSTANCE;
                        }
                        List currentList = differ.getCurrentList();
                        if (currentList == null || !currentList.isEmpty()) {
                            return Unit.INSTANCE;
                        }
                    }
                    gainerFragment22.isFirstLoad = false;
                    // Capacity follows the input size when it is a collection, so 20 gainers give
                    // an ArrayList sized 20; the 10 is used only for a non-collection.
                    collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(gainers, 10);
                    ArrayList processedList = new ArrayList(collectionSizeOrDefault);
                    Iterator<Spot> it = gainers.iterator();
                    while (it.hasNext()) {
                        // Each spot is replaced by what SpotKt.ensureValid returns, and the input
                        // order is kept.
                        processedList.add(SpotKt.ensureValid(it.next()));
                    }
                    MarketListAdapter marketListAdapter3 = gainerFragment22.gainerAdapter;
                    if (marketListAdapter3 != null) {
                        marketListAdapter3.submitCopy(processedList);
                    }
                    gainerFragment22.isFirstLoad = true;
                }
                return Unit.INSTANCE;
        }
    }
}
