/*
 * Feeds announcement titles into a looping RecyclerView. For any non-empty list, getItemCount
 * reports Integer.MAX_VALUE, and onBindViewHolder maps each position back onto the real list with
 * modulo, so scrolling wraps around. Each created holder gets a ViewClickListener with code 21 on
 * its root, and every bound title takes the same text color resource.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.exchange.market.HomeEventHandler;
import app.orders.tabs.ItemDiffCallback;
import app.support.ViewStyler;
import app.ui.convert.ViewClickListener;
import app.veldevio.exchange.databinding.ItemAnnouncementBinding;
import app.veldevio.exchange.models.Announcement;

public final class BannerAdapter extends ListAdapter<Announcement, AnnouncementViewHolder> {
    public final HomeEventHandler listener;
    /**
     * The text color resource applied to every title in onBindViewHolder.
     */
    public final int layoutResId = 2131100748;
    public final static ItemDiffCallback diffCallback = new ItemDiffCallback(6);


    public BannerAdapter(HomeEventHandler listener) {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) diffCallback);
        this.listener = listener;
    }


    @Override
    public AnnouncementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAnnouncementBinding b = ItemAnnouncementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        AnnouncementViewHolder vh = new AnnouncementViewHolder(b);
        // Click on item
        b.rootView.setOnClickListener(new ViewClickListener(21,this,vh));
        return vh;
    }

    @Override
    public void onBindViewHolder(AnnouncementViewHolder holder, int position) {
        int count = getCurrentList().size();
        // The modulo below would divide by zero on an empty list, so this return guards it.
        if (count == 0) return;
        // Example: with 3 announcements, position 7 shows item 7 % 3 = 1, and position 8 shows
        // item 2.
        Announcement item = getItem(position % count); // real index
        if (item == null) return;
        ItemAnnouncementBinding b = holder.binding;
        b.contentText.setText(item.getTitle());
        ViewStyler.setTextColorResource(b.contentText,layoutResId);
    }

    @Override
    public int getItemCount() {
        // Effectively infinite so the list can loop
        return getCurrentList().isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
