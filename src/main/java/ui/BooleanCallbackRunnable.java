/*
 * Wraps one boolean delivery to a HomeEventHandler as a Runnable so it can be posted to a Handler,
 * as TouchDelayListener does; the value is chosen from mode each time run executes.
 */
package ui;

import app.exchange.market.HomeEventHandler;

/* Passes false (mode 0) or true (any other mode) to the callback */
public final class BooleanCallbackRunnable implements Runnable {
    public final int mode;

    public final HomeEventHandler callback;

    public BooleanCallbackRunnable(HomeEventHandler homeEventHandler, int i) {
        this.mode = i;
        this.callback = homeEventHandler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return;
            // Every mode other than 0, including negative values, lands here.
            default:
                this.callback.invoke(Boolean.TRUE);
                return;
        }
    }
}
