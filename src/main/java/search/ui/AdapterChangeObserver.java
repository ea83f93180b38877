/*
 * Watches a RecyclerView adapter and reacts in one of two ways, chosen by an id fixed at
 * construction. For ids 0, 2 and 3 an adapter change scrolls a fragment's list back to position 0
 * and then detaches the observer stored in that fragment from the fragment's adapter. Id 1 watches
 * insertions and, when the list cannot scroll further down, posts a ScrollRunnable to the
 * AutoScroller's RecyclerView. Both stored objects are typed Object and cast inside each branch,
 * so an id paired with the wrong objects throws ClassCastException at the first callback.
 */
package search.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.autoscroll.AutoScroller;
import app.tasks.ScrollRunnable;
import app.veldevio.exchange.databinding.FragmentMarketSpotBinding;
import app.veldevio.exchange.databinding.FragmentSearchSpotBinding;
import app.veldevio.exchange.ui.main.market.MarketSpotFragment;

import talbelor.SpotSearchFragment;

public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Chooses the behaviour. 0 expects a FragmentSearchSpotBinding with a SearchSpotFragment, 3
     * the same binding with a SpotSearchFragment, 2 a FragmentMarketSpotBinding with a
     * MarketSpotFragment, and 1 a RecyclerView with an AutoScroller. Any other value leaves every
     * callback doing nothing.
     */
    public final int id;
    /**
     * For ids 0, 2 and 3 this is a view binding; for id 1 it is the observed RecyclerView itself.
     */
    public final Object binding;
    public final Object fragment;

    /**
     * The caller must pass the id that matches the binding and fragment types, because nothing
     * here checks them.
     */
    public AdapterChangeObserver(androidx.viewbinding.ViewBinding viewBinding, androidx.fragment.app.Fragment obj, int i) {
        this.id = i;
        this.binding = viewBinding;
        this.fragment = obj;
    }

    // Scrolls the list back to the top, then stops observing the adapter
    @Override
    public void onChanged() {
        // Id 1 falls to the default branch, so a full data change does nothing for the auto-scroll
        // variant; that variant only reacts to insertions.
        switch (this.id) {
            case 0:
                FragmentSearchSpotBinding binding = (FragmentSearchSpotBinding) this.binding;
                binding.recyclerview2.scrollToPosition(0);
                SearchSpotFragment fragment = (SearchSpotFragment) this.fragment;
                AdapterChangeObserver itemListener = fragment.itemListener;
                // Either the stored observer or the adapter may be null. In both cases the scroll
                // has already happened and only the detach is skipped.
                if (itemListener != null) {
                    RecyclerView.Adapter listAdapter = fragment.adapter;
                    if (listAdapter != null) {
                        // This removes the observer held in the fragment's field, which need not
                        // be this instance. When it is, later changes no longer reach this object,
                        // so the reset runs once.
                        listAdapter.unregisterAdapterDataObserver(itemListener);
                        return;
                    }
                    return;
                }
                return;
            case 1:
            default:
                return;
            // Same scroll-then-detach as id 0, using the market list together with
            // MarketSpotFragment's layoutListener and spotAdapter.
            case 2:
                ((FragmentMarketSpotBinding) this.binding).marketList.scrollToPosition(0);
                MarketSpotFragment fragment2 = (MarketSpotFragment) this.fragment;
                AdapterChangeObserver layoutListener = fragment2.layoutListener;
                if (layoutListener != null) {
                    RecyclerView.Adapter spotAdapter = fragment2.spotAdapter;
                    if (spotAdapter != null) {
                        spotAdapter.unregisterAdapterDataObserver(layoutListener);
                        return;
                    }
                    return;
                }
                return;
            // Uses the same binding type as id 0, but pairs it with SpotSearchFragment's
            // searchViewHandler and spotsAdapter.
            case 3:
                ((FragmentSearchSpotBinding) this.binding).recyclerview2.scrollToPosition(0);
                SpotSearchFragment fragment3 = (SpotSearchFragment) this.fragment;
                AdapterChangeObserver clickHandler = fragment3.searchViewHandler;
                if (clickHandler != null) {
                    RecyclerView.Adapter adapter = fragment3.spotsAdapter;
                    if (adapter != null) {
                        adapter.unregisterAdapterDataObserver(clickHandler);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i3) {
        // Only id 2 reacts to partial changes. It repeats the scroll-and-detach step, so whichever
        // adapter event arrives first performs the single reset.
        switch (this.id) {
            case 2:
                FragmentMarketSpotBinding binding = (FragmentMarketSpotBinding) this.binding;
                binding.marketList.scrollToPosition(0);
                MarketSpotFragment fragment = (MarketSpotFragment) this.fragment;
                AdapterChangeObserver layoutListener = fragment.layoutListener;
                if (layoutListener != null) {
                    RecyclerView.Adapter spotAdapter = fragment.spotAdapter;
                    if (spotAdapter != null) {
                        spotAdapter.unregisterAdapterDataObserver(layoutListener);
                    }
                }
                break;
            default:
                return;
        }
    }

    @Override
    public void onStateRestorationPolicyChanged() {
        // For id 2, a change in the adapter's state-restoration policy also counts as a change and
        // triggers the reset.
        switch (this.id) {
            case 2:
                FragmentMarketSpotBinding binding = (FragmentMarketSpotBinding) this.binding;
                binding.marketList.scrollToPosition(0);
                MarketSpotFragment fragment = (MarketSpotFragment) this.fragment;
                AdapterChangeObserver layoutListener = fragment.layoutListener;
                if (layoutListener != null) {
                    RecyclerView.Adapter spotAdapter = fragment.spotAdapter;
                    if (spotAdapter != null) {
                        spotAdapter.unregisterAdapterDataObserver(layoutListener);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemRangeRemoved(int i, int i3) {
        // Removals reset the market list as well. Insertions do not, because onItemRangeInserted
        // serves only id 1.
        if (this.id != 2) {
            return;
        }
        FragmentMarketSpotBinding binding = (FragmentMarketSpotBinding) this.binding;
        binding.marketList.scrollToPosition(0);
        MarketSpotFragment fragment = (MarketSpotFragment) this.fragment;
        AdapterChangeObserver layoutListener = fragment.layoutListener;
        if (layoutListener != null) {
            RecyclerView.Adapter spotAdapter = fragment.spotAdapter;
            if (spotAdapter != null) {
                spotAdapter.unregisterAdapterDataObserver(layoutListener);
            }
        }
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        if (this.id != 1) {
            return;
        }
        // Keep following new items only while the list is scrolled to the bottom
        if (!((RecyclerView) this.binding).canScrollVertically(1)) {
            AutoScroller autoScroller = (AutoScroller) this.fragment;
            ScrollRunnable runnable = new ScrollRunnable(3, 2, autoScroller);
            // Posting runs the runnable on a later main-thread pass rather than inside the adapter
            // notification. The 3 and 2 arguments are passed through unchanged.
            autoScroller.recyclerView.post(runnable);
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2, Object obj) {
        // For other ids the default forwards to the two-argument onItemRangeChanged, which also
        // does nothing unless the id is 2.
        if (this.id != 2) {
            super.onItemRangeChanged(i, i2, obj);
            return;
        }
        FragmentMarketSpotBinding binding = (FragmentMarketSpotBinding) this.binding;
        binding.marketList.scrollToPosition(0);
        MarketSpotFragment fragment = (MarketSpotFragment) this.fragment;
        AdapterChangeObserver layoutListener = fragment.layoutListener;
        if (layoutListener != null) {
            RecyclerView.Adapter spotAdapter = fragment.spotAdapter;
            if (spotAdapter != null) {
                spotAdapter.unregisterAdapterDataObserver(layoutListener);
            }
        }
    }

    /**
     * Auto-scroll variant: fixes id at 1 and keeps the RecyclerView in binding, so
     * onItemRangeInserted is the only callback that acts for it.
     */
    public AdapterChangeObserver(AutoScroller autoScroller, RecyclerView recyclerView) {
        this.id = 1;
        this.fragment = autoScroller;
        this.binding = recyclerView;
    }
}
