/*
 * Runnable that moves HomeFragment's pager to page index 1, the second page counting from 0.
 * actionId is stored, but both branches make the same setCurrentItem(1) call, so any id, 0 or not,
 * gives the same result.
 */
package app.exchange.market;

import app.veldevio.exchange.ui.main.home.HomeFragment;

public final class HomeTabSwitcher implements Runnable {
    public final int actionId;
    public final HomeFragment fragment;

    public HomeTabSwitcher(HomeFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragment fragment = this.fragment;
        switch (actionId) {
            case 0:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    fragment.getBinding().pager.setCurrentItem(1);
                    return;
                }
            default:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    fragment.getBinding().pager.setCurrentItem(1);
                    return;
                }
        }
    }
}
