/*
 * Two-way callback for HomeFragment. Id 0 turns the fragment's loading state on and returns Unit.
 */
package app.exchange.market;

import app.veldevio.exchange.ui.main.home.HomeFragment;

public final class HomeDialogAction implements kotlin.jvm.functions.Function0<Object> {
    public final int actionId;
    public final HomeFragment fragment;

    public HomeDialogAction(HomeFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HomeFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    fragment.setLoading(true);
                    return unit;
                }
            // Every id except 0 lands here and calls finishAffinity, which closes the host
            // activity and the activities below it in the task that share its affinity.
            default:
                fragment.requireActivity().finishAffinity();
                return unit;
        }
    }
}
