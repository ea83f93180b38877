/*
 * Holds a referral rules row binding; ReferralAdapter creates and binds it in every mode other
 * than 0.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemReferrralRulesBinding;

public final class SolnoRenViewHolder extends RecyclerView.ViewHolder
{
    public final ItemReferrralRulesBinding binding;

    public SolnoRenViewHolder(ItemReferrralRulesBinding binding)
    {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
