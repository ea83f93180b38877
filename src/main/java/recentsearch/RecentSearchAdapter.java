/*
 * A RecyclerView adapter for recently searched currency pairs. submitList replaces the backing
 * list and redraws every row. Each bound row shows the first currency as the title, "/ " plus the
 * second currency beside it, an icon loaded from a URL, and a subtitle. showLocalName picks both
 * the icon URL helper and the subtitle field. Row clicks go to a listener built from the holder,
 * the adapter and the bound position.
 */
package recentsearch;

import imageloader.ImageLoader;
import imageloader.MessengerHolder;

import imagerequest.ImageRequestBuilder;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.database.worker.RecentSearchedPair;
import app.support.UiUtils;
import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.ItemRecentSearchBinding;
import app.veldevio.exchange.models.VeldevioLocalization;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixrevan.sns.internal.features.presentation.preview.photo.e_2;

import java.util.ArrayList;

import adapters2.CommonUtils;

public final class RecentSearchAdapter extends RecyclerView.Adapter {

    public final Function1 onItemClick;

    public final boolean showLocalName;

    /**
     * Holds RecentSearchedPair entries. onBindViewHolder casts each entry to that type, so any
     * other element type throws ClassCastException.
     */
    public final ArrayList items = new ArrayList();

    public RecentSearchAdapter(boolean showLocalName, Function1 onItemClick) {
        this.showLocalName = showLocalName;
        this.onItemClick = onItemClick;
        new VeldevioLocalization();
    }

    /** Shows [list] in place of the current rows. */
    @SuppressWarnings("unchecked")
    public final void submitList(java.util.List list) {
        items.clear();
        // A null list leaves the adapter empty.
        if (list != null) items.addAll(list);
        // A full refresh: every visible row rebinds, with no diffing and no item animations.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentSearchViewHolder recentSearchViewHolder = (RecentSearchViewHolder) holder;
        ItemRecentSearchBinding itemRecentSearchBinding = recentSearchViewHolder.binding;
        // Setting the listener on every bind replaces the previous one, so a recycled row never
        // keeps the click target of another item.
        recentSearchViewHolder.binding.rootView.setOnClickListener(new e_2(recentSearchViewHolder, this, position, 12));
        RecentSearchedPair recentSearchedPair = (RecentSearchedPair) this.items.get(position);
        itemRecentSearchBinding.titleView.setText(recentSearchedPair.currency1);
        // For example, a pair with currency2 "USDT" shows "/ USDT" next to the title.
        itemRecentSearchBinding.quoteView.setText("/ " + recentSearchedPair.currency2);
        ShapeableImageView shapeableImageView = itemRecentSearchBinding.iconView;
        boolean showLocal = this.showLocalName;
        String str = recentSearchedPair.currency1;
        // True uses assetIconUrl for the icon and keywords for the subtitle. False uses
        // coinIconUrl and label.
        if (showLocal) {
            String assetIconUrl = UiUtils.assetIconUrl(str);
            ImageLoader messenger = MessengerHolder.getMessenger(shapeableImageView.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(shapeableImageView.getContext());
            imageRequestBuilder.data = assetIconUrl;
            // ic_svg_none is passed for both drawable arguments.
            CommonUtils.bindImage(imageRequestBuilder, shapeableImageView, R.drawable.ic_svg_none, R.drawable.ic_svg_none, messenger);
        } else {
            String coinIconUrl = UiUtils.coinIconUrl(str);
            ImageLoader messenger2 = MessengerHolder.getMessenger(shapeableImageView.getContext());
            ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(shapeableImageView.getContext());
            imageRequestBuilder2.data = coinIconUrl;
            CommonUtils.bindImage(imageRequestBuilder2, shapeableImageView, R.drawable.ic_svg_none, R.drawable.ic_svg_none, messenger2);
        }
        itemRecentSearchBinding.subtitleView.setText(showLocal ? recentSearchedPair.keywords : recentSearchedPair.label);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new RecentSearchViewHolder(ItemRecentSearchBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
