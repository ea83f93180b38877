/*
 * Turns three kinds of pushed values into updates of the futures history screen's tabs, with index
 * picking the kind. Index 0 takes a localization, then sets the screen title and rebuilds the five
 * tabs from it. Index 1 takes an Integer count for the first tab, and any other index takes one
 * for the second. Each branch that changes the tabs hands them to the pager adapter through
 * submitCopy, and only when an adapter is attached.
 */
package futures;

import adapters2.MarketTabAdapter;
import analytics.AnalyticsTracker;

import app.veldevio.exchange.models.FutureTab;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.future.history.FutureOrderHistory;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FutureOrderHistoryObserver implements Function1 {
    public final int index;
    public final FutureOrderHistory history;

    public FutureOrderHistoryObserver(FutureOrderHistory futureOrderHistory, int i) {
        this.index = i;
        this.history = futureOrderHistory;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FutureOrderHistory futureOrderHistory = this.history;
        switch (this.index) {
            case 0:
                // The localization is stored on the fragment before the tabs are built, because
                // the title and every tab label below are read back from that field.
                futureOrderHistory.localization = (VeldevioLocalization) obj;
                Wa.a_2.a.O("response");
                AnalyticsTracker.track();
                futureOrderHistory.getBinding().textView.setText(futureOrderHistory.localization.getDerivatives());
                // Tab order matters: the count branches below write to position 0, the open orders
                // tab, and to position 1, the position tab.
                ArrayList tabs = kotlin.collections.CollectionsKt.arrayListOf(new FutureTab[]{new FutureTab(futureOrderHistory.localization.getOpenOrders(), false, 0, 6, null), new FutureTab(futureOrderHistory.localization.getPosition(), false, 0, 6, null), new FutureTab(futureOrderHistory.localization.getOrderHistory(), false, -1, 2, null), new FutureTab(futureOrderHistory.localization.getTradeHistory(), false, -1, 2, null), new FutureTab(futureOrderHistory.localization.getDerivativesFees(), false, -1, 2, null)});
                futureOrderHistory.tabViews = tabs;
                MarketTabAdapter marketTabAdapter = futureOrderHistory.pagerAdapter;
                // With no adapter attached, tabViews is still replaced, so the new tabs are kept
                // on the fragment even though nothing is shown yet.
                if (marketTabAdapter != null) {
                    marketTabAdapter.submitCopy(tabs);
                }
                return unit;
            case 1:
                Integer num = (Integer) obj;
                // A count that arrives while tabViews is empty is dropped rather than stored, so
                // only counts that come after the tabs exist are shown.
                if (futureOrderHistory.tabViews.size() > 0) {
                    futureOrderHistory.tabViews.get(0).setCount(num);
                    MarketTabAdapter marketTabAdapter2 = futureOrderHistory.pagerAdapter;
                    if (marketTabAdapter2 != null) {
                        marketTabAdapter2.submitCopy(futureOrderHistory.tabViews);
                    }
                }
                return unit;
            default:
                Integer num2 = (Integer) obj;
                if (futureOrderHistory.tabViews.size() > 0) {
                    futureOrderHistory.tabViews.get(1).setCount(num2);
                    MarketTabAdapter marketTabAdapter3 = futureOrderHistory.pagerAdapter;
                    if (marketTabAdapter3 != null) {
                        marketTabAdapter3.submitCopy(futureOrderHistory.tabViews);
                    }
                }
                return unit;
        }
    }
}
