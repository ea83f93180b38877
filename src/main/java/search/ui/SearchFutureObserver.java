/*
 * Keeps firstList of the future search screen at the top by scrolling it to position 0 on every
 * full adapter change; it never unregisters itself.
 */
package search.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.FragmentSearchFutureBinding;

/**
 * Both ids do the same thing, calling scrollToPosition(0) on firstList after every full data change.
 */
public final class SearchFutureObserver extends RecyclerView.AdapterDataObserver {

    public final int id;
    public final FragmentSearchFutureBinding binding;

    public SearchFutureObserver(FragmentSearchFutureBinding fragmentSearchFutureBinding, int i) {
        this.id = i;
        this.binding = fragmentSearchFutureBinding;
    }

    /**
     * Only full changes are handled. Range inserts, removals and moves fall through to the
     * inherited callbacks, which do nothing.
     */
    @Override
    public final void onChanged() {
        switch (this.id) {
            case 0:
                this.binding.firstList.scrollToPosition(0);
                return;
            default:
                this.binding.firstList.scrollToPosition(0);
                return;
        }
    }
}
