/*
 * Feeds a RecyclerView an endlessly looping strip of banner images. getItemCount reports
 * Integer.MAX_VALUE whenever the banners list has entries, and onBindViewHolder folds each adapter
 * position back onto that list with a modulo. Each bind attaches a click listener built with the
 * wrapped index, then loads one image through the image loader from MessengerHolder. Screens whose
 * smallest width is at least 600dp get the banner's tab URL and all others its mobile URL. The
 * banners list is public and filled from outside, and nothing here calls a notify method, so
 * whoever edits it must signal the change.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.exchange.market.HomeEventHandler;
import app.veldevio.exchange.databinding.ItemBannerBinding;
import app.veldevio.exchange.models.Banner;

import com.ixrevan.sns.internal.features.presentation.preview.photo.e_2;

import imageloader.ImageLoader;
import imageloader.MessengerHolder;
import imagerequest.ImageRequestBuilder;

import java.util.ArrayList;

public final class BannerAdapter2 extends RecyclerView.Adapter {
    /**
     * Read on every bind by wrapped index; an empty list means zero rows (see getItemCount).
     */
    public final ArrayList<Banner> banners;
    public final HomeEventHandler listener;

    public BannerAdapter2(HomeEventHandler homeEventHandler) {
        this.listener = homeEventHandler;
        this.banners = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
        int size = this.banners.size();
        // Guards the modulo below, which would throw ArithmeticException for a size of 0.
        if (size != 0) {
            // The adapter reports an endless count, so wrap the position onto the real banners.
            final int i11 = i10 % size;
            ItemBannerBinding itemBannerBindingBinding = bannerViewHolder.binding;
            // Example: with 3 banners, adapter position 7 binds banner 1 (7 % 3 = 1), and the
            // listener is built with 1 rather than 7.
            itemBannerBindingBinding.rootView.setOnClickListener(new e_2(bannerViewHolder, this, i11, 4));
            // Both branches load into the same bannerImage view and differ only in which URL the
            // banner supplies.
            if (itemBannerBindingBinding.rootView.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                Context context = itemBannerBindingBinding.bannerImage.getContext();
                ImageLoader imageLoader = MessengerHolder.getMessenger(context);
                AppCompatImageView appCompatImageView = itemBannerBindingBinding.bannerImage;
                Context context2 = appCompatImageView.getContext();
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context2);
                String tabUrl = this.banners.get(i11).getTabUrl();
                imageRequestBuilder.data = tabUrl;
                imageRequestBuilder.target(appCompatImageView);
                // The same resource id is shown while loading and when the load fails.
                imageRequestBuilder.placeholder(2131231710);
                imageRequestBuilder.error(2131231710);
                imageLoader.load(imageRequestBuilder.build());
                // Returning here keeps the mobile-URL load below from also targeting the same
                // view.
                return;
            }
            Context context3 = itemBannerBindingBinding.bannerImage.getContext();
            ImageLoader imageLoader2 = MessengerHolder.getMessenger(context3);
            AppCompatImageView appCompatImageView2 = itemBannerBindingBinding.bannerImage;
            Context context4 = appCompatImageView2.getContext();
            ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(context4);
            String mobileUrl = this.banners.get(i11).getMobileUrl();
            imageRequestBuilder2.data = mobileUrl;
            imageRequestBuilder2.target(appCompatImageView2);
            imageRequestBuilder2.placeholder(2131231710);
            imageRequestBuilder2.error(2131231710);
            imageLoader2.load(imageRequestBuilder2.build());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        // The row is inflated with attachToParent false because RecyclerView attaches item views
        // itself.
        return new BannerViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // Zero rows when empty also means onBindViewHolder is never asked for a position it cannot
        // wrap.
        if (this.banners.size() == 0) {
            return 0;
        }
        // Effectively endless so the banners loop.
        return Integer.MAX_VALUE;
    }
}
