package com.garsavex.sdk.internal;

import android.webkit.WebView;

import app.veldevio.exchange.databinding.ActivityFutureOrderHistoryBinding;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.ui.future.DerivativesChartFragment;
import app.veldevio.exchange.ui.future.history.FutureOrderHistory;

/**
 * One Runnable class for work posted to a view's queue: kind selects what runs and the types of
 * first and second.
 * Kind 4: loads the advanced (TradingView) chart of the fragment's contract into the WebView
 * (first: WebView, second: DerivativesChartFragment).
 * Kind 6: once the tab strip is laid out, shows the first page of the futures history and marks
 * its tab (first: ActivityFutureOrderHistoryBinding, second: FutureOrderHistory).
 * Kind 25: camera2's updateSessionConfigAsync: the camera control applies its session config and
 * the completer completes (first: t.j_2, the Camera2CameraControlImpl; second: CallbackToFutureAdapter.Completer, the completer).
 */
public final class U_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public U_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4: {
                WebView webView = (WebView) this.first;
                Future future = ((DerivativesChartFragment) this.second).currentFuture;
                String symbol = future != null ? future.getSymbol() : "";
                webView.loadUrl(System.getProperty("exchange.media.url", "https://media.exchange.example/") + "chart/?symbol=" + symbol + "&interval=1");
                return;
            }
            case 6: {
                ((ActivityFutureOrderHistoryBinding) this.first).viewPager.setCurrentItem(FutureOrderHistory.initialTab, false);
                ((FutureOrderHistory) this.second).updateTabSelection(FutureOrderHistory.initialTab);
                return;
            }
            case 25: {
                ((t.j_2) this.first).updateSessionConfig();
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object>) this.second).set(null);
                return;
            }
            default:
                throw new IllegalStateException("U_2: no runnable of kind " + this.kind);
        }
    }
}
