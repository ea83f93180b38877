/*
 * Lists staking positions as wallet-earn cards, each with a coin icon loaded from a URL derived
 * from the coin name. The showDetails flag switches every value field between the real figure and
 * a run of asterisks. The coin name and localized labels always show. stakings and localization
 * are public and never assigned in this class, so the caller must set both before the RecyclerView
 * asks for a count or binds a row.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ItemWalletEarnBinding;
import app.veldevio.exchange.models.Staking;
import app.veldevio.exchange.models.VeldevioLocalization;

import imageloader.ImageLoader;
import imageloader.MessengerHolder;
import imagerequest.ImageRequestBuilder;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public final class StakingAdapter extends RecyclerView.Adapter {
    public VeldevioLocalization localization;
    /**
     * Toggling this affects only rows bound afterwards, so callers must rebind rows for the change
     * to show everywhere.
     */
    public boolean showDetails;
    public ArrayList<Staking> stakings;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        ItemWalletEarnBinding binding = ((WalletEarnViewHolder) viewHolder).binding;
        ViewStyler.applyAutoSizeRecursive(binding.rootLayout);
        ViewStyler.setRoundedBackground(binding.rootLayout, 2131099678, 2131099678, 20);
        Staking staking = this.stakings.get(i10);
        // The icon URL is derived from the coin name alone, and one resource id serves as both
        // placeholder and error image.
        String strCoinIconUrl = UiUtils.coinIconUrl(staking.getCoin());
        ShapeableImageView shapeableImageView = binding.coinIcon;
        Context context = shapeableImageView.getContext();
        ImageLoader imageLoader = MessengerHolder.getMessenger(context);
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(shapeableImageView.getContext());
        imageRequestBuilder.data = strCoinIconUrl;
        CommonUtils.bindImage(imageRequestBuilder, shapeableImageView, 2131231710, 2131231710, imageLoader);
        if (this.showDetails) {
            // The duration gets a fixed English suffix, unlike the localized labels set below; for
            // example, a duration of 30 shows as 30 days.
            binding.durationText.setText(staking.getDuration() + " days");
            binding.amountText.setText(String.valueOf(staking.getAmount()));
            // The APY is formatted with 2 passed to formatDecimal, then a percent sign is
            // appended.
            binding.apyText.setText(UiUtils.formatDecimal(2, staking.getApy()).concat("%"));
            binding.startDateText.setText(UiUtils.reformatDate(staking.getStartDate(), "yyyy-MM-dd/HH:mm"));
            binding.endDateText.setText(UiUtils.reformatDate(staking.getEndDate(), "yyyy-MM-dd/HH:mm"));
            binding.typeText.setText(staking.getType());
        } else {
            // Masked mode hides all six value fields, leaving only the coin name and labels
            // readable.
            binding.durationText.setText("****");
            binding.amountText.setText("****");
            binding.apyText.setText("****");
            binding.startDateText.setText("****");
            binding.endDateText.setText("****");
            binding.typeText.setText("****");
        }
        // The coin name and labels below are set in both modes.
        binding.coinText.setText(staking.getCoin());
        binding.apyLabel.setText(this.localization.getApy());
        binding.amountLabel.setText(this.localization.getAmount());
        binding.typeLabel.setText(this.localization.getType());
        binding.startDateLabel.setText(this.localization.getStartDate());
        binding.endDateLabel.setText(this.localization.getEndDate());
        binding.durationLabel.setText(this.localization.getDuration());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        ItemWalletEarnBinding itemWalletEarnBindingInflate = ItemWalletEarnBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new WalletEarnViewHolder(itemWalletEarnBindingInflate);
    }

    @Override
    public int getItemCount() {
        return this.stakings.size();
    }
}
