/*
 * Kotlin-style one-argument callback bound to a GainerFragment3, and its kind picks the job. Kind
 * 0 pushes a new list into the fragment's adapter. Any other kind copies a localization's trading
 * pair, price and one-day change into the header texts. Both branches return Unit.INSTANCE.
 */
package app.exchange.market;

import adapters2.MarketListAdapter;

import app.veldevio.exchange.databinding.FragmentGainerBinding;
import app.veldevio.exchange.models.VeldevioLocalization;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import fragments.FragmentCompanion;

public final class GainerRefreshHandler implements Function1 {
    /**
     * Fixed at construction: 0 selects the list branch and every other value selects the
     * localization branch.
     */
    public final int kind;
    public final GainerFragment3 host;

    public GainerRefreshHandler(GainerFragment3 gainerFragment3, int i) {
        this.kind = i;
        this.host = gainerFragment3;
    }

    @Override
    public final Object invoke(Object list) {
        switch (this.kind) {
            case 0: {
                List items = (List) list;
                GainerFragment3 gainerFragment3 = this.host;
                // Skips the update unless the fragment is ready and its view model reports loaded;
                // a null adapter also drops the list.
                if (gainerFragment3.isReady) {
                    if (gainerFragment3.getViewModel().loaded) {
                        // Cleared around the submit, so a nested call arriving during submitCopy
                        // sees isReady false and returns without touching the adapter.
                        gainerFragment3.isReady = false;
                        MarketListAdapter marketListAdapter = gainerFragment3.adapter;
                        if (marketListAdapter != null) {
                            marketListAdapter.submitCopy(items);
                        }
                        gainerFragment3.isReady = true;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) list;
                FragmentCompanion companion = GainerFragment3.Companion;
                GainerFragment3 gainerFragment3 = this.host;
                Unit unit = Unit.INSTANCE;
                FragmentGainerBinding binding = gainerFragment3.getBinding();
                binding.nameText.setText(veldevioLocalization.getTradingPair());
                binding.valueText.setText(veldevioLocalization.getPrice());
                binding.changeText.setText(veldevioLocalization.getOneDay());
                return unit;
            }
        }
    }
}
