/*
 * Applies the results of screens started through the withdraw activity's launcher to the activity,
 * its view model and its address field. The case number picks the screen: 0 for the coin list, 1
 * for TellaNiaActivity launched on a VerifyRequest, and any other value for the QR scanner. Every
 * case first wraps the raw value with LaunchResult.of and acts only on RESULT_OK, so a cancelled
 * screen leaves all state as it was. The coin-list and TellaNiaActivity paths also record
 * analytics.
 */
package withdraw;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.ui.withdraw.WithdrawActivity;

import util.JsonUtils;

import callback.ResultCallback;

import com.google.firebase.analytics.FirebaseAnalytics;

import ui.AnalyticsEvent;
import ui.ScreenTitle;

import activityresult.LaunchResult;

import app.support.AppHelpers;
import app.support.UiUtils;

// Results of the screens launched from WithdrawActivity, selected by caseIndex.
public final class WithdrawResultHandler implements ResultCallback {
    public final int caseIndex;
    public final WithdrawActivity activity;

    public WithdrawResultHandler(WithdrawActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Every case ignores any other result code.
     */
    @Override
    public final void onActivityResult(Object value) {
        WithdrawActivity activity = this.activity;
        LaunchResult launchResult = LaunchResult.of(value);
        switch (this.caseIndex) {
            case 0:
                if (launchResult.resultCode == Activity.RESULT_OK) {
                    Intent result = launchResult.data;
                    if (result != null) {
                        String currency = result.getStringExtra("currency");
                        // activity.currency takes the extra even when it is null, but currencyLive
                        // is only updated with a non-null value.
                        activity.currency = currency;
                        if (currency != null) {
                            activity.getViewModel().currencyLive.setValue(currency);
                        }

                        // Runs after the new currency is stored; the screen id below is built from
                        // that stored field.
                        activity.clearInputs();
                        activity.populateSpotBalance();

                        // Joins the screen title value and the currency with a comma, for example
                        // "<title>,BTC".
                        String screenId = ScreenTitle.WITHDRAW.getValue() + "," + activity.currency;
                        Bundle params = JsonUtils.bundleOf("name", screenId, "platform", "Android");

                        User user = VeldevioApp.currentUser;
                        // String.valueOf on a null Integer gives the text "null", so a missing
                        // user yields userId "null" rather than an exception.
                        params.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));

                        FirebaseAnalytics analytics = VeldevioApp.analytics;
                        analytics.a(params, "Screen");
                    }
                }

                return;
            case 1:
                if (launchResult.resultCode == Activity.RESULT_OK) {
                    // The activity finishes before the event is logged, but its currency and
                    // withdrawAmount fields are still readable for the details string.
                    activity.finish();

                    String event = AnalyticsEvent.WITHDRAW.getValue();
                    User user = VeldevioApp.currentUser;
                    // Example: currency BTC, amount "0.5" and user id 42 give "BTC,0.5,42"; with
                    // no user the last part is "null".
                    String details = activity.currency + "," + activity.withdrawAmount + ","
                            + String.valueOf(user != null ? Integer.valueOf(user.getId()) : null);

                    AppHelpers.logClickEvent(event, details);
                }

                return;
            default:
                if (launchResult.resultCode == Activity.RESULT_OK) {
                    Intent result = launchResult.data;
                    if (result != null) {
                        String errorMsg = result.getStringExtra("error");
                        // A non-empty error extra takes priority: it is shown as an error toast
                        // and the code extra is never read.
                        if (errorMsg != null && errorMsg.length() != 0) {
                            UiUtils.showToast(
                                    activity.getBinding().getRoot(),
                                    errorMsg,
                                    ToastType.Error
                            );
                        } else {
                            String code = result.getStringExtra("code");
                            if (code != null) {
                                // A scanned web link is not accepted as an address
                                boolean isValid = false;
                                try {
                                    Uri uri = Uri.parse(code);
                                    if (uri != null && Patterns.WEB_URL.matcher(code).matches()) {
                                        isValid = true;
                                    }
                                } catch (Exception e) {
                                    // Any parse failure counts as a non-link, so the code falls
                                    // through to the accepted branch below.
                                    isValid = false;
                                }

                                if (isValid) {
                                    // A rejected link also empties the field but leaves the view
                                    // model's cryptoAddress at its earlier value.
                                    activity.getBinding().etAddress.setText("");
                                    UiUtils.showToast(
                                            activity.getBinding().getRoot(),
                                            activity.localization.getQrNotRecognisedTryWithValidOne(),
                                            ToastType.Error
                                    );
                                } else {
                                    // Any text that is not a web link is accepted as is; both the
                                    // field and the view model's cryptoAddress receive it, with no
                                    // further format check here.
                                    activity.getBinding().etAddress.setText(code);
                                    activity.getViewModel().cryptoAddress = code;
                                }
                            }
                        }
                    }
                }

                return;
        }
    }
}
