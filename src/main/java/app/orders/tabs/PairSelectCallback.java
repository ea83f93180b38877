/*
 * Supplies two no-argument actions for SpotOrderHistorySelectPairActivity, picked by kind. Kind 0
 * returns the progress container found in the screen's root view; any other kind goes back through
 * the back-pressed dispatcher.
 */
package app.orders.tabs;

import app.veldevio.exchange.databinding.ActivitySpotOrderHistorySelectPairBinding;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.orders.SpotOrderHistorySelectPairActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairSelectCallback implements Function0 {
   public final int kind;
   public final SpotOrderHistorySelectPairActivity activity;

      public PairSelectCallback(SpotOrderHistorySelectPairActivity activity, int kind) {
         this.kind = kind;
         this.activity = activity;
      }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // progress overlay of the screen
            ActivitySpotOrderHistorySelectPairBinding binding = this.activity.getBinding();
            // Binding the progress layout on the screen root finds its views inside the screen's
            // own hierarchy.
            return VeldevioProgressBinding.bind(binding.getRoot()).progressContainer;
         default:
            // Going through the dispatcher lets any registered back handlers run instead of
            // closing the activity directly.
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            return Unit.INSTANCE;
      }
   }
}
