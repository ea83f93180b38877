/*
 * Wraps a referral-details item binding as a RecyclerView holder, using the binding's rootLayout
 * as the row view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemReferralDetailsBinding;

public final class ReferralDetailsViewHolder extends RecyclerView.ViewHolder
{
    public final ItemReferralDetailsBinding binding;

    public ReferralDetailsViewHolder(ItemReferralDetailsBinding binding)
    {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
