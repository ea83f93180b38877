/*
 * Holds the inflated language item binding so adapters can reach its views; rootView becomes the
 * item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemLanguageBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(final ItemLanguageBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
