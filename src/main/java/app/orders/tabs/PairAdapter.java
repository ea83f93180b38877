/*
 * Shows trading pairs as RecyclerView rows, each with the pair symbol and an icon for each of its
 * two currencies. onCreateViewHolder inflates a row binding and wraps it in a PairViewHolder;
 * onBindViewHolder fills it from the Spot at that position and sets a tap on the row to hand that
 * Spot to listener. update passes a new list to ListAdapter, which diffs it against the rows shown
 * using DIFF_CALLBACK.
 */
package app.orders.tabs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.SelectPairAdapterBinding;
import app.veldevio.exchange.models.Spot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairAdapter extends ListAdapter {
   public final Function1 listener;
   /**
    * One diff callback instance is shared by every adapter of this type.
    */
   public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);

   /**
    * A PairSelectObserver is itself a Function1, so it can serve as the click listener; what a tap
    * then does depends on that observer's kind.
    */
   public PairAdapter(PairSelectObserver listener) {
      super(DIFF_CALLBACK);
      this.listener = listener;
   }

   /** A tap on a row hands its Spot to [listener]. */
   public PairAdapter(Function1<? super Spot, Unit> listener) {
      super(DIFF_CALLBACK);
      this.listener = listener;
   }

   /** Shows [pairs] (Spot rows), diffed against the rows shown. */
   public final void update(java.util.List<?> pairs) {
      submitList(pairs);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SelectPairAdapterBinding binding = ((PairViewHolder)holder).binding;
      // Runs on every bind, before any text is set.
      ViewStyler.applyAutoSizeRecursive(binding.rootView);


      Spot item = (Spot)this.getItem(position);
      // With a null item the recycled row keeps the symbol, icons and click action it had before.
      if (item != null) {
         binding.pairLabel.setText(item.getSymbol());
         // coin icons for both currencies of the pair
         H3.j_2 imageLoader = H3.a_2.a(binding.firstIcon.getContext());
         // Each icon gets its own request built on its own view's context and loaded into that
         // view, with the same drawable resource as placeholder and error image.
         Q3.h_2 firstImageRequestBuilder = new Q3.h_2(binding.firstIcon.getContext());
         firstImageRequestBuilder.c = UiUtils.coinIconUrl(item.getCurrency1());
         firstImageRequestBuilder.d(binding.firstIcon);
         firstImageRequestBuilder.c(2131231710);
         firstImageRequestBuilder.b(2131231710);
         firstImageRequestBuilder.m = coil.size.Scale.FILL;
         imageLoader.b(firstImageRequestBuilder.a());

         H3.j_2 imageLoader2 = H3.a_2.a(binding.secondIcon.getContext());
         Q3.h_2 secondImageRequestBuilder = new Q3.h_2(binding.secondIcon.getContext());
         secondImageRequestBuilder.c = UiUtils.coinIconUrl(item.getCurrency2());
         secondImageRequestBuilder.d(binding.secondIcon);
         secondImageRequestBuilder.c(2131231710);
         secondImageRequestBuilder.b(2131231710);
         secondImageRequestBuilder.m = coil.size.Scale.FILL;
         imageLoader2.b(secondImageRequestBuilder.a());

         // The action captures this bind's item, so after a row is recycled a tap reports the pair
         // it now shows.
         ViewStyler.setOnClickAction(() -> {
            this.listener.invoke(item);
            return Unit.INSTANCE;
         }, binding.rootView);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      SelectPairAdapterBinding binding = SelectPairAdapterBinding.inflate(inflater, parent, false);
      return new PairViewHolder(binding);
   }
}
