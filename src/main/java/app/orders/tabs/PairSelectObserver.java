/*
 * Reacts to values delivered to SpotOrderHistorySelectPairActivity, with kind picking the
 * reaction. Kind 0 shows a ToastMsg. Kind 1 returns the chosen Spot to the calling screen and
 * finishes. Kind 2 hides the progress overlay and shows the filtered pairs or a no-data message.
 * Every other kind stores a VeldevioLocalization on the activity and applies its texts to the
 * title, the search hint and the no-data view.
 */
package app.orders.tabs;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ListAdapter;

import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ActivitySpotOrderHistorySelectPairBinding;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.orders.SpotOrderHistorySelectPairActivity;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairSelectObserver implements Function1 {
   public final int kind;
   public final SpotOrderHistorySelectPairActivity activity;

      public PairSelectObserver(SpotOrderHistorySelectPairActivity activity, int kind) {
         this.kind = kind;
         this.activity = activity;
      }

   @Override
   public final Object invoke(Object p1) {
      switch (this.kind) {
         case 0: {
            // shows a message on the screen
            ToastMsg msg = (ToastMsg) p1;
            ActivitySpotOrderHistorySelectPairBinding binding = (ActivitySpotOrderHistorySelectPairBinding)this.activity.getBinding();
            UiUtils.showToast(binding.getRoot(), msg.getMessage(), msg.getType());
            return Unit.INSTANCE;
         }
         case 1: {
            // returns the chosen pair to the caller
            Spot pair = (Spot) p1;
            Intent result = new Intent();
            result.putExtra("coin", pair);
            // The caller reads the chosen pair from the "coin" extra.
            this.activity.setResult(Activity.RESULT_OK, result);
            // setResult comes before finish so the caller receives RESULT_OK together with the
            // extra.
            this.activity.finish();
            return Unit.INSTANCE;
         }
         case 2: {
            // hides the progress overlay and shows the filtered pairs
            List pairs = (List) p1;
            // Runs on every delivered list, so the overlay is hidden on the first one and stays
            // hidden afterwards.
            ViewStyler.hide((FrameLayout) this.activity.progressDelegate.getValue());

            final ListAdapter pairAdapter = this.activity.pairAdapter;
            pairAdapter.submitList(pairs);

            final MaterialTextView noDataView = ((ActivitySpotOrderHistorySelectPairBinding)this.activity.getBinding()).noDataView;

            // The empty list still reaches the adapter, clearing old rows before the no-data
            // message appears.
            if (pairs.isEmpty()){
               ViewStyler.show(noDataView);
            } else {
               ViewStyler.hide(noDataView);
            }
            return Unit.INSTANCE;
         }
         default: {
            // applies the localized texts
            this.activity.localization = (VeldevioLocalization) p1;
            ActivitySpotOrderHistorySelectPairBinding binding = (ActivitySpotOrderHistorySelectPairBinding)this.activity.getBinding();
            VeldevioLocalization localization = this.activity.localization;
            binding.titleView.setText(localization.getSelectPair());
            binding.searchInput.setHint(localization.getSearch());
            binding.noDataView.setText(localization.getNoDataFound());
            return Unit.INSTANCE;
         }
      }
   }
}
