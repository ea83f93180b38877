/*
 * Handles values the convert history screen receives, with the action id chosen at construction
 * deciding what the value is. Id 0 takes a page of orders, stops the pull-to-refresh spinner and
 * hands the data to the activity's adapter. Id 1 stores a new localization and resets the screen
 * title and the empty-state text. Any other id opens the details screen for a clicked order.
 */
package norriNex;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import android.content.Intent;

import app.veldevio.exchange.databinding.ActivityConvertHistoryBinding;
import app.veldevio.exchange.models.ConvertOrder;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.convertHistory.ConvertHistoryActivity;
import app.veldevio.exchange.ui.convertHistory.convertOrderDetails.ConvertOrderDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConvertHistoryConsumer implements Function1 {

    public final int actionId;
    public final ConvertHistoryActivity activity;

    public ConvertHistoryConsumer(ConvertHistoryActivity convertHistoryActivity, int i) {
        this.actionId = i;
        this.activity = convertHistoryActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ConvertHistoryActivity convertHistoryActivity = this.activity;
        switch (this.actionId) {
            case 0:
                PagingData loadingState = (PagingData) obj;
                int companion = ConvertHistoryActivity.Companion;
                // The spinner is stopped on each delivery, before the adapter check, so it also
                // stops when no adapter is set yet.
                convertHistoryActivity.binding().swipeRefresh.setRefreshing(false);
                PagingDataAdapter adapter = convertHistoryActivity.adapter;
                // Data that arrives before the adapter exists is dropped rather than queued.
                if (adapter != null) {
                    adapter.submitData(convertHistoryActivity.getLifecycle(), loadingState);
                }
                return unit;
            case 1:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                convertHistoryActivity.localization = veldevioLocalization;
                ActivityConvertHistoryBinding activityConvertHistoryBinding2 = convertHistoryActivity.binding();
                VeldevioLocalization veldevioLocalization2 = convertHistoryActivity.localization;
                activityConvertHistoryBinding2.textTitle.setText(veldevioLocalization2.getConvertHistory());
                activityConvertHistoryBinding2.noRecordLayout.noRecordText.setText(veldevioLocalization2.getNoResult());
                return unit;
            default:
                ConvertOrder convertOrder = (ConvertOrder) obj;
                int companion2 = ConvertHistoryActivity.Companion;
                Intent intent = new Intent(convertHistoryActivity, (Class<?>) ConvertOrderDetailsActivity.class);
                int companion3 = ConvertHistoryActivity.Companion;
                // The whole order is passed in the "data" extra.
                intent.putExtra("data", convertOrder);
                // A negative request code means no result is delivered back, so this acts like a
                // plain activity start.
                convertHistoryActivity.startActivityForResult(intent, -1, null);
                return unit;
        }
    }
}
