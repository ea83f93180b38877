/*
 * Zero-argument actions on a TalbeLorFragment, selected by id. Id 0 returns the host activity and
 * id 1 returns the progress container bound from the fragment's root view. Ids 2, 3 and any other
 * id toggle sortMode within a pair of values, publish it to the view model's sortLive, refresh the
 * icons and clear pendingReload.
 */
package search.ui;

import ui.AnalyticsEvent;
import app.support.AppHelpers;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

public final class FilterFragmentAction implements kotlin.jvm.functions.Function0<Object> {

    public final int id;
    public final TalbeLorFragment fragment;

    public FilterFragmentAction(TalbeLorFragment talbeLorFragment, int i) {
        this.id = i;
        this.fragment = talbeLorFragment;
    }

    @Override
    public final Object invoke() {
        TalbeLorFragment talbeLorFragment = this.fragment;
        switch (this.id) {
            case 0:
                return talbeLorFragment.requireActivity();
            case 1:
                return VeldevioProgressBinding.bind(talbeLorFragment.getBinding().rootView).progressContainer;
            case 2:
                // Flips between 1 and 2. Any other current value, such as 9 left by the id 3
                // toggle, becomes 1, so switching columns starts at the first mode of the new
                // pair.
                talbeLorFragment.sortMode = (talbeLorFragment.sortMode == 1) ? 2 : 1;
                talbeLorFragment.getViewModel().sortLive.setValue(talbeLorFragment.sortMode);
                talbeLorFragment.updateIcons();
                talbeLorFragment.pendingReload = false;
                AppHelpers.logClickEvent(AnalyticsEvent.FilterName.getValue(), "");
                return kotlin.Unit.INSTANCE;
            case 3:
                // Flips between 9 and 10; unlike the other two toggles, this one logs no click
                // event.
                talbeLorFragment.sortMode = (talbeLorFragment.sortMode == 9) ? 10 : 9;
                talbeLorFragment.getViewModel().sortLive.setValue(talbeLorFragment.sortMode);
                talbeLorFragment.updateIcons();
                talbeLorFragment.pendingReload = false;
                return kotlin.Unit.INSTANCE;
            default:
                // 24h sort

                talbeLorFragment.sortMode = (talbeLorFragment.sortMode == 7) ? 8 : 7;
                // Pair 7 and 8: 7 becomes 8, while 8 or any other value becomes 7.
                talbeLorFragment.getViewModel().sortLive.setValue(talbeLorFragment.sortMode);
                talbeLorFragment.updateIcons();
                talbeLorFragment.pendingReload = false;
                AppHelpers.logClickEvent(AnalyticsEvent.Filter24h.getValue(), "");
                return kotlin.Unit.INSTANCE;
        }
    }
}
