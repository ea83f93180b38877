/*
 * Closes or steps back in the web view screen as a no-argument callback. Id 0 goes back or
 * finishes through goBackOrFinish. Any other id finishes the screen unless fromMt5 is set, in
 * which case it does nothing.
 */
package app.webview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.veldevio.exchange.ui.webview.WebViewActivity;

public final class WebViewActivityAction implements Function0 {
    public final int actionId;
    public final WebViewActivity activity;

    public WebViewActivityAction(WebViewActivity webViewActivity, int actionId) {
        this.actionId = actionId;
        this.activity = webViewActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        WebViewActivity webViewActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int flags = WebViewActivity.DEFAULT_FLAGS;
                webViewActivity.goBackOrFinish();
                return unit;
            default:
                if (!webViewActivity.fromMt5) {
                    webViewActivity.finish();
                }
                return unit;
        }
    }
}
