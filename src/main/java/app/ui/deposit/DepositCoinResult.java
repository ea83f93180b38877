/*
 * Handles the coin-picker result for the deposit screen. On an OK result that carries an Intent,
 * it clears the shown address views, reads the picked Coin from the extras and stores it on the
 * activity. It then runs DepositCoinAction kind 1 to show the coin and request its address, and
 * hands a "Screen" bundle naming the deposit screen and coin to the app's analytics.
 */
package app.ui.deposit;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.models.Coin;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.ui.deposit.DepositActivity;

import buycrypto.BuyCryptoIntentExtras;

import ui.ScreenTitle;

/**
 * The deposit screen's coin-pick result (the deposit branch of crashlytics.ForwardingCallback,
 * which stays out of the build as an R8-merged class): the picked coin replaces the shown one.
 */
public final class DepositCoinResult implements e.b_2 {
    private final DepositActivity activity;

    public DepositCoinResult(DepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        e.a_2 coinResult = (e.a_2) value;
        // A cancelled pick, or one without data, leaves the current coin and its views as they
        // are.
        if (coinResult.a == Activity.RESULT_OK) {
            Intent data = coinResult.b;
            if (data != null) {
                // Clears the previous coin's address, memo, warning and QR image
                // before loading the new coin.
                activity.getBinding().addressText.setText("");
                activity.getBinding().memoLayout.setVisibility(View.GONE);
                activity.getBinding().warningLayout.setVisibility(View.GONE);
                activity.getBinding().qrImage.setImageResource(0);
                Parcelable parcelable;
                // From Android 13 the coin is read through BuyCryptoIntentExtras. Older versions
                // read the "coin" extra and use null when that extra is not a Coin.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable) BuyCryptoIntentExtras.getCoinExtra(data);
                } else {
                    Parcelable parcelableExtra = data.getParcelableExtra("coin");
                    parcelable = (Coin) (!(parcelableExtra instanceof Coin) ? null : parcelableExtra);
                }
                activity.selectedCoin = (Coin) parcelable;
                // This runs after selectedCoin is set, because kind 1 reads it. A null coin makes
                // the action do nothing.
                activity.runAction(new DepositCoinAction(activity, 1));
                Coin selectedCoin = activity.selectedCoin;
                Bundle bundle = new Bundle();
                // The name is the deposit title, a comma, then the coin code, or "null" when no
                // coin was read.
                bundle.putString("name", ScreenTitle.DEPOSIT.getValue() + "," + (selectedCoin != null ? selectedCoin.getCoin() : null));
                bundle.putString("platform", "Android");
                User user = VeldevioApp.currentUser;
                // With no signed-in user, String.valueOf(null) stores the text "null".
                bundle.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
                VeldevioApp.analytics.a(bundle, "Screen");
            }
        }
    }
}
