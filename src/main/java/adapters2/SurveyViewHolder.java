package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemSurveyBinding;

/**
 * Holds the survey row binding; rootLayout becomes the recycled item view.
 */
public final class SurveyViewHolder extends RecyclerView.ViewHolder {
    public final ItemSurveyBinding binding;

    public SurveyViewHolder(final ItemSurveyBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
