/*
 * A socket.io listener that only logs and records an analytics event, choosing its branch by kind.
 */
package app.socket;

import java.util.Objects;

import analytics.AnalyticsTracker;
import io.socket.emitter.Emitter;
import logging.Logger;

public final class SocketEventListener implements Emitter.Listener {
    // 0: socket event, 1: response, otherwise user trades
    public final int kind;


    /**
     * kind selects the branch in call; any value other than 0 or 1 behaves like the no-argument
     * form.
     */
    public SocketEventListener(String str, int i) {
        this.kind = i;
    }

    @Override
    public final void call(Object[] objArr) {
        // Branch 0 and the default branch read objArr[0], so an empty argument array throws
        // ArrayIndexOutOfBoundsException there. Branch 1 does not touch the arguments.
        switch (this.kind) {
            case 0:
                Logger.LOG.log("socket");
                Objects.toString(objArr[0]);
                AnalyticsTracker.trackSocketEvent();
                return;
            case 1:
                Logger.LOG.log("response");
                AnalyticsTracker.trackSocketEvent();
                return;
            default:
                Logger.LOG.log("socket USER_TRADES");
                objArr[0].toString();
                AnalyticsTracker.trackUserTrades();
                return;
        }
    }

    public SocketEventListener() {
        this.kind = 2;
    }
}
