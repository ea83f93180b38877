/*
 * Re-runs PairFilterViewModel.filterPairs into the given MediatorLiveData each time it is invoked,
 * ignoring the value it receives. PairFilterViewModel creates one with kind 0 for the pairs source
 * and one with kind 1 for the query source.
 */
package app.orders.tabs;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairFilterAction implements Function1 {
   public final int kind;
   public final MediatorLiveData result;
   public final PairFilterViewModel viewModel;

      public PairFilterAction(final PairFilterViewModel viewModel, final MediatorLiveData result, int kind) {
         this.kind = kind;
         this.result = result;
         this.viewModel = viewModel;
      }

   // a change of either the pairs or the query re-runs the filter
   @Override
   public final Object invoke(Object p1) {
      // Both branches do the same, so the kind only tells the two instances apart.
      switch (this.kind) {
         case 0:
            PairFilterViewModel.filterPairs(this.viewModel, this.result);
            return Unit.INSTANCE;
         default:
            PairFilterViewModel.filterPairs(this.viewModel, this.result);
            return Unit.INSTANCE;
      }
   }
}
