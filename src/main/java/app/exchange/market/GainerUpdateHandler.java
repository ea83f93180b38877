/*
 * Callback bound to a GainerFragment that either relabels the header from a localization or
 * submits a spot list to the fragment's adapter. The list path runs each spot through
 * SpotKt.ensureValid before submitting. It reuses the fragment's ready flag as a guard around the
 * submit. The kind is fixed per instance.
 */
package app.exchange.market;

import adapters2.MarketListAdapter;

import app.veldevio.exchange.databinding.FragmentGainerBinding;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.SpotKt;
import app.veldevio.exchange.models.VeldevioLocalization;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One callback class serving two observers of a GainerFragment. Kind 0 takes a VeldevioLocalization
 * and relabels the header. Any other kind takes a list of spots and refreshes the adapter.
 */
public final class GainerUpdateHandler implements Function1 {
    public final int kind;
    public final GainerFragment owner;

    public GainerUpdateHandler(GainerFragment gainerFragment, int i) {
        this.kind = i;
        this.owner = gainerFragment;
    }

    @Override
    public final Object invoke(Object localization) {
        switch (this.kind) {
            case 0: {
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) localization;
                GainerFragment gainerFragment = this.owner;
                if (gainerFragment.adapter != null) {
                    veldevioLocalization.getVolume();
                }
                FragmentGainerBinding binding = gainerFragment.getBinding();
                binding.nameText.setText(veldevioLocalization.getTradingPair());
                binding.valueText.setText(veldevioLocalization.getPrice());
                // Unlike GainerRefreshHandler, which shows getOneDay, this header's change text
                // comes from getChange24H.
                binding.changeText.setText(veldevioLocalization.getChange24H());
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) localization;
                GainerFragment gainerFragment = this.owner;
                // While ready is false, as during the submit below, the incoming list is dropped,
                // not queued.
                if (gainerFragment.ready) {
                    MarketListAdapter adapter;
                    androidx.recyclerview.widget.AsyncListDiffer differ;
                    List currentList;
                    // Submits only once data has loaded, or while the adapter still shows an empty list.
                    if (gainerFragment.getViewModel().loaded || ((adapter = gainerFragment.adapter) != null && (differ = adapter.differ) != null && (currentList = differ.getCurrentList()) != null && currentList.isEmpty())) {
                        // Example: while loaded is false, a list arriving at an empty adapter is
                        // shown, but the next one is ignored. A null adapter or differ counts as
                        // non-empty, so nothing is submitted. The flag is then cleared for the
                        // submit and restored after it.
                        gainerFragment.ready = false;
                        Iterable iterable = (Iterable) list;
                        // Presized to the source's size when it is a Collection, otherwise to 10,
                        // the Kotlin default.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            // Order is kept: the i-th spot of the incoming list becomes the i-th
                            // entry submitted.
                            arrayList.add(SpotKt.ensureValid((Spot) it.next()));
                        }
                        MarketListAdapter marketListAdapter = gainerFragment.adapter;
                        if (marketListAdapter != null) {
                            marketListAdapter.submitCopy(arrayList);
                        }
                        gainerFragment.ready = true;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
