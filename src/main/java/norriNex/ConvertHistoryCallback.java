/*
 * Runs one of three no-argument actions for the convert history screen, chosen by the id given at
 * construction. Id 0 resets the view model's order query to an empty map, which makes the
 * switchMap behind orders build a new source. Id 1 returns the progress container found inside the
 * activity's root view, and other ids go back as if the back button were pressed.
 */
package norriNex;

import android.view.View;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.convertHistory.ConvertHistoryActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConvertHistoryCallback implements Function0 {

    public final int actionId;
    public final ConvertHistoryActivity activity;

    public ConvertHistoryCallback(ConvertHistoryActivity convertHistoryActivity, int i) {
        this.actionId = i;
        this.activity = convertHistoryActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ConvertHistoryActivity convertHistoryActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int companion = ConvertHistoryActivity.Companion;
                ConvertHistoryViewModel convertHistoryViewModel = convertHistoryActivity.getViewModel();
                HashMap hashMap = new HashMap();
                // setValue notifies observers even when the new map equals the old one, so each
                // call makes orders switch to a newly built source.
                convertHistoryViewModel.mutableOrders.setValue(hashMap);
                return unit;
            case 1:
                int companion2 = ConvertHistoryActivity.Companion;
                View rootLayout = convertHistoryActivity.binding().rootView;
                return VeldevioProgressBinding.bind(rootLayout).progressContainer;
            default:
                int companion3 = ConvertHistoryActivity.Companion;
                convertHistoryActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
