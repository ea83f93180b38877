package app.exchange.market;

import app.veldevio.exchange.ui.main.home.HomeFragment;

/**
 * HomeActionRunner's name for the home screen's click callbacks: kind n runs HomeClickHandler's
 * case n (kind 1 opens the referral screen, behind the passcode when one is required).
 */
public final class HomeFragmentAction implements kotlin.jvm.functions.Function0<Object> {
    private final HomeClickHandler handler;

    public HomeFragmentAction(HomeFragment fragment, int kind) {
        this.handler = new HomeClickHandler(fragment, kind);
    }

    @Override
    public final Object invoke() {
        return handler.invoke();
    }
}
