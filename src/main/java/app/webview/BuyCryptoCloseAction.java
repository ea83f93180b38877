/*
 * Runs one of several ways of closing the buy-crypto web screen, chosen by the action id given at
 * construction and called as a no-argument callback. Ids 0 and 5 and any unlisted id return
 * RESULT_OK with the launching intent and then finish. Ids 1 and 4 finish without setting a
 * result, id 2 goes back or finishes through goBackOrFinish, and id 3 asks first.
 */
package app.webview;

import android.app.Activity;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ui.DialogAction;

import app.support.DialogHelper;

import app.veldevio.exchange.ui.webview.BuyCryptoWebView;

public final class BuyCryptoCloseAction implements Function0 {
    public final int actionId;
    public final BuyCryptoWebView webView;

    public BuyCryptoCloseAction(BuyCryptoWebView buyCryptoWebView, int actionId) {
        this.actionId = actionId;
        this.webView = buyCryptoWebView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuyCryptoWebView activity = this.webView;
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0: {
                int flags = BuyCryptoWebView.DEFAULT_FLAGS;
                // The result is set before finish so that it is delivered when the screen closes.
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
                return unit;
            }
            case 1: {
                int flags = BuyCryptoWebView.DEFAULT_FLAGS;
                activity.finish();
                return unit;
            }
            case 2: {
                int flags = BuyCryptoWebView.DEFAULT_FLAGS;
                activity.goBackOrFinish();
                return unit;
            }
            case 3:
                // The dialog gets an action with id 1, so when that action runs the screen
                // finishes without setting a result.
                DialogHelper.showErrorDialog(activity, "", activity.localization.getCloseThisDialog(), activity.localization.getYes(), activity.localization.getNo(), DialogAction.CloseWindow, new BuyCryptoCloseAction(activity, 1));
                return unit;
            case 4: {
                int flags = BuyCryptoWebView.DEFAULT_FLAGS;
                activity.finish();
                return unit;
            }
            case 5: {
                int flags = BuyCryptoWebView.DEFAULT_FLAGS;
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
                return unit;
            }
            default: {
                int flags = BuyCryptoWebView.DEFAULT_FLAGS;
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
                return unit;
            }
        }
    }
}
