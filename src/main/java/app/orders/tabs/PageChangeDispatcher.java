/*
 * Routes ViewPager2 page events to one of several screens, picking the behaviour from an integer
 * kind and casting the held target to the type that kind expects. Kinds 0 to 4 and 7 turn a
 * selected position into a tab change on their screen. Kinds 1 and 8 also publish whether the
 * pager has stopped scrolling into a view model. Kind 5 calls b(false) on its target. Kind 6, made
 * by the no-argument constructor, holds a list of other callbacks and forwards each event to every
 * one of them in list order.
 */
package app.orders.tabs;

import androidx.viewpager2.widget.ViewPager2;

import app.veldevio.exchange.ui.future.DerivativesTradeFragment;
import app.veldevio.exchange.ui.future.history.FutureOrderHistory;
import app.veldevio.exchange.ui.main.home.HomeFragment;
import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity;
import app.veldevio.exchange.ui.orders.MyOrdersActivity;
import app.veldevio.exchange.ui.search.SearchActivity;
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;


public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    /**
     * Chooses the branch in every callback; the target must be of the type that branch casts to,
     * or the first event throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public PageChangeDispatcher(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 6 uses scroll offsets; every other kind passes them to the base class.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 6:
                // composite mode: forward to every registered callback
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    // Iterating an ArrayList that is changed mid-loop throws
                    // ConcurrentModificationException, which becomes an IllegalStateException, so
                    // no callback may add or remove entries while it is being dispatched to.
                    Iterator iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) iterator.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 1:
                // The base call runs first; scrollIdle then becomes true only for state 0
                // (SCROLL_STATE_IDLE), while dragging (1) and settling (2) publish false.
                super.onPageScrollStateChanged(state);
                int initialFlag = SearchActivity.initialFlag;
                ((SearchActivity) this.target).getViewModel().scrollIdle.setValue(state == 0);
                return;
            // Kind 5 ignores both the state and the position: every scroll-state change and every
            // selection calls b(false).
            case 5:
                ((l1.c_2) this.target).b(false);
                return;
            case 6:
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    Iterator iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) iterator.next()).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Same idle flag as kind 1, written through the view model that viewModelDelegate
            // returns.
            case 8:
                super.onPageScrollStateChanged(state);
                int defaultTab = MarketSearchActivity.defaultTab;
                ((MarketSearchActivity) this.target).viewModelDelegate.getValue().scrollIdle.setValue(state == 0);
                return;
            default:
                super.onPageScrollStateChanged(state);
                return;
        }
    }

    /**
     * Turns the selected position into a tab change on the target; here the kind decides which
     * screen and method get it.
     */
    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                ((MyOrdersActivity) this.target).selectTab(position);
                return;
            case 1:
                SearchActivity searchActivity = (SearchActivity) this.target;
                // Two tabs only: position 0 selects the first, and any other value, such as 1 or
                // 5, selects the second.
                if (position == 0) {
                    int initialFlag = SearchActivity.initialFlag;
                    searchActivity.selectFirstTab();
                    return;
                } else {
                    int initialFlag = SearchActivity.initialFlag;
                    searchActivity.selectSecondTab();
                    return;
                }
            case 2:
                ((DerivativesTradeFragment) this.target).selectTab(position);
                return;
            case 3:
                ((TransactionHistoryActivity) this.target).selectTab(position);
                return;
            case 4:
                ((FutureOrderHistory) this.target).updateTabSelection(position);
                return;
            case 5:
                ((l1.c_2) this.target).b(false);
                return;
            case 6:
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    Iterator iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) iterator.next()).onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 7:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Positions 0 to 4 map to the first through fifth tab, each shown with false;
                // position 5 or higher, or a negative one, returns without changing anything.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position == 4) {
                                    io.sentry.hints.i tabHint = HomeFragment.tabHint;
                                    homeFragment.showFifthTab(false);
                                    return;
                                }
                                return;
                            } else {
                                io.sentry.hints.i tabHint = HomeFragment.tabHint;
                                homeFragment.showFourthTab(false);
                                return;
                            }
                        } else {
                            io.sentry.hints.i tabHint = HomeFragment.tabHint;
                            homeFragment.showThirdTab(false);
                            return;
                        }
                    } else {
                        io.sentry.hints.i tabHint = HomeFragment.tabHint;
                        homeFragment.showSecondTab(false);
                        return;
                    }
                } else {
                    io.sentry.hints.i tabHint = HomeFragment.tabHint;
                    homeFragment.showFirstTab(false);
                    return;
                }
            // Covers kind 8 and any kind not listed above; position 0 picks the spot tab and every
            // other position picks derivatives.
            default:
                MarketSearchActivity marketSearchActivity = (MarketSearchActivity) this.target;
                if (position == 0) {
                    int defaultTab = MarketSearchActivity.defaultTab;
                    marketSearchActivity.selectSpotTab();
                    return;
                } else {
                    int defaultTab = MarketSearchActivity.defaultTab;
                    marketSearchActivity.selectDerivativesTab();
                    return;
                }
        }
    }

    /**
     * Builds the composite: kind 6 with an empty list of initial capacity 3, so until callbacks
     * are put in target's list every event does nothing.
     */
    public PageChangeDispatcher() {
        super();
        this.kind = 6;
        this.target = new ArrayList<>(3);
    }
}
