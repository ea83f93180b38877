/*
 * Handles values sent to the coin list screen, with one mode per stream. Mode 0 applies localized
 * texts, mode 1 shows a toast, and mode 2 refills the coin adapter from a filtered list. Any other
 * mode returns the tapped coin to the caller and closes the screen. Each call casts its value to
 * the type its mode expects, so a mode paired with the wrong source fails with a
 * ClassCastException.
 */
package app.ui.convert;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters2.SelectionListAdapter;

import app.support.AppHelpers;
import support.ToastHelper;
import app.support.UiUtils;

import app.veldevio.exchange.databinding.ActivityConvertCoinListBinding;
import app.veldevio.exchange.databinding.NoRecordFoundLayoutBinding;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.convert.ConvertCoinListActivity;

import ui.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ConvertCoinListObserver implements Function1 {

    public final int mode;
    
    public final ConvertCoinListActivity activity;

    
    public ConvertCoinListObserver(ConvertCoinListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        ConvertCoinListActivity activity = this.activity;
      
        switch (this.mode) {
            case 0: {
                // Stored on the activity first, because the lines below read the texts back from
                // that field.
                activity.localization = (VeldevioLocalization) value;
                ActivityConvertCoinListBinding binding = (ActivityConvertCoinListBinding) activity.getBinding();
                VeldevioLocalization localization = activity.localization;
                binding.textTitle.setText(localization.getSelectCoin());
                binding.inputSearch.setHint(localization.getSearch());
                binding.noRecordLayout.noRecordText.setText(localization.getNoRecord());
                return unit;
            }
            case 1: {
                ToastMsg it = (ToastMsg) value;
                int defaultIndex = ConvertCoinListActivity.DEFAULT_INDEX;
                ToastHelper.showToast(((ActivityConvertCoinListBinding) activity.getBinding()).rootView, it.getMessage(), it.getType());
                return unit;
            }
            case 2: {
                List it = (List) value;
                // The frame held by lazyFilter is hidden whenever a new list arrives, even an
                // empty one.
                UiUtils.hide((FrameLayout) activity.lazyFilter.getValue());
                adapters.SelectionAdapter coinAdapter = activity.coinAdapter;
                // With no adapter yet, the list is dropped, but the empty-state layout below is
                // still updated.
                if (coinAdapter != null) {
                    List items = coinAdapter.getItems();
                    // Clearing and refilling the adapter's own list, then notifying, swaps every
                    // row without replacing the list object.
                    items.clear();
                    items.addAll((Collection) it);
                    coinAdapter.notifyDataSetChanged();
                }
    
                NoRecordFoundLayoutBinding noRecordLayout = ((ActivityConvertCoinListBinding) activity.getBinding()).noRecordLayout;
                boolean empty = it.isEmpty();
                ConstraintLayout rootLayout = noRecordLayout.rootView;
                // The no-record layout shows only for an empty list, so a search with no match
                // shows it.
                if (empty) {
                    UiUtils.show(rootLayout);
                } else {
                    UiUtils.hide(rootLayout);
                }
                return unit;
            }
            default: {
                Spot it = (Spot) value;
                int defaultIndex = ConvertCoinListActivity.DEFAULT_INDEX;
                Intent intent = new Intent();
                // Stored under the key "coin", which ConvertResultHandler reads back on the
                // calling screen.
                intent.putExtra("coin", (Parcelable) it);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                AppHelpers.logClickEvent(AnalyticsEvent.ConvertCoinList.getValue(), it.getCurrency1());
                return unit;
            }
        }
    }
}
