/*
 * Callback on a SearchSpotFragment. Id 0 receives a VeldevioLocalization and only reads from it
 * and the binding, changing no state. Any other id receives the newest pair list and applies it
 * only while spotEnabled and showFavoritesOnly are both true. Applying it refills the fragment's
 * pairs, hands them to the adapter, registers the item observer the first time, and hides the
 * loading view.
 */
package search.ui;

import android.widget.FrameLayout;

import adapters2.MarketListAdapter;

import analytics.AnalyticsTracker;
import logging.Logger2;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.models.VeldevioLocalization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUpdateAction implements X9.l_2 {

    public final int id;
    public final SearchSpotFragment binding;

    public ListUpdateAction(SearchSpotFragment searchSpotFragment, int i) {
        this.id = i;
        this.binding = searchSpotFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchSpotFragment searchSpotFragment = this.binding;
        switch (this.id) {
            case 0:
                VeldevioLocalization it = (VeldevioLocalization) obj;
                searchSpotFragment.getBinding();
                if (searchSpotFragment.adapter != null) {
                    it.getVol();
                }
                return kotlin.Unit.INSTANCE;
            default:
                List list = (List) obj;
                // ScrollStateListener id 1 sets spotEnabled to true only while the list is idle,
                // so lists that arrive mid-scroll are dropped rather than queued.
                if (searchSpotFragment.spotEnabled) {
                    if (searchSpotFragment.showFavoritesOnly) {
                        // The flag is cleared for the length of the update and set again at the
                        // end, so a nested call during the update returns without doing anything.
                        searchSpotFragment.showFavoritesOnly = false;
                        ArrayList arrayList = searchSpotFragment.pairs;
                        // The same list object is cleared and refilled in place, so any reference
                        // to pairs held elsewhere sees the new contents.
                        arrayList.clear();
                        arrayList.addAll((Collection) list);
                        MarketListAdapter localVolume = searchSpotFragment.adapter;
                        if (localVolume != null) {
                            localVolume.submitCopy(arrayList);
                        }
                        // futureEnabled records a successful registration, so the observer is
                        // attached once. If registration throws, the flag stays false and the next
                        // update tries again.
                        if (!searchSpotFragment.futureEnabled) {
                            try {
                                AdapterChangeObserver layoutListener = searchSpotFragment.itemListener;
                                if (layoutListener != null) {
                                    MarketListAdapter itemListener = searchSpotFragment.adapter;
                                    if (itemListener != null) {
                                        itemListener.registerAdapterDataObserver(layoutListener);
                                    }
                                }
                                searchSpotFragment.futureEnabled = true;
                            } catch (IllegalStateException e) {
                                AnalyticsTracker.report();
                            } catch (Throwable th) {
                                UiUtils.unwrapHttpException(th);
                                Logger2.LogTree.log("withTry");
                                AnalyticsTracker.report();
                            }
                        }
                        ViewStyler.hide((FrameLayout) searchSpotFragment.loadingView.getValue());
                        searchSpotFragment.showFavoritesOnly = true;
                        return kotlin.Unit.INSTANCE;
                    }
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
