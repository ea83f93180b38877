/*
 * Receives values for the withdraw coin list screen and applies them, with kind naming the source:
 * 0 a localization, 1 a tapped SpotBalance, 2 a CoinPrice, 3 a SpotBalanceCombined and any other
 * an AuthState. The localization branch stores its value in activity.localization, which the
 * coin-tap branch and WithdrawCoinCallback read later, so a localization must arrive before a coin
 * is tapped. The price branch chains into a balance load through WithdrawCoinCallback kind 1. The
 * combined-state branch hands off to EmptyStateUpdater.
 */
package app.withdraw;

import kotlin.Unit;

import X9.l_2;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import app.support.AppHelpers;
import app.support.BottomSheetDialogs;
import app.support.UiUtils;

import app.veldevio.exchange.models.CoinPrice;
import app.veldevio.exchange.models.SpotBalance;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity;

import app.wallet.SpotBalanceCombined;

import ui.AnalyticsEvent;

import java.util.Arrays;

import p2.AuthState;
import p2.CompletedResult;
import p2.SilentResult;
import p2.UnitValue;

import signup.UiCallback;

import withdraw.WithdrawFunction1;

public final class WithdrawCoinObserver implements l_2 {

    public final int kind;

    public WithdrawCoinObserver(WithdrawCoinListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final WithdrawCoinListActivity activity;

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        final WithdrawCoinListActivity activity = this.activity;

        switch (kind) {
            case 0:
                // Stored before any text is set, so later branches and callbacks use the same
                // localization that labels the screen.
                activity.localization = (VeldevioLocalization) arg;
                activity.getBinding().selectCoinText.setText(activity.localization.getSelectCoin());
                activity.getBinding().searchInput.setHint(activity.localization.getSearch());
                activity.getBinding().depositStartText.setText(activity.localization.getDepositStartMsg());
                activity.getBinding().depositNowButton.setText(activity.localization.getDepositNow());
                activity.getBinding().noRecordLayout.noRecordText.setText(activity.localization.getNoResult());
                break;

            case 1:
                SpotBalance balance = (SpotBalance) arg;

                // In returnWithCoin mode a withdrawable coin ends the screen with RESULT_OK and
                // its currency in the "currency" extra. Otherwise the option sheet opens with
                // UiCallback kind 9 for that balance.
                if (activity.returnWithCoin) {
                    if (WithdrawCoinListActivity.isWithdrawable(balance)) {
                        Intent result = new Intent();
                        result.putExtra("currency", balance.getCurrency());
                        activity.setResult(Activity.RESULT_OK, result);
                        activity.finish();
                    } else {
                        Object[] args = {balance.getCurrency()};
                        // getWithdraw_hold is used as a format string with the currency as its
                        // only argument; Arrays.copyOf passes a copy of that one-element array as
                        // the varargs.
                        String message = String.format(activity.localization.getWithdraw_hold(), Arrays.copyOf(args, args.length));
                        UiUtils.showToast(activity.getBinding().root, message, ToastType.Error);
                    }
                } else {
                    if (WithdrawCoinListActivity.isWithdrawable(balance)) {
                        BottomSheetDialogs.showWithdrawalOptionSheet(activity, activity.localization, new UiCallback(9, activity, balance));
                    } else {
                        Object[] args = {balance.getCurrency()};
                        String message = String.format(activity.localization.getWithdraw_hold(), Arrays.copyOf(args, args.length));
                        UiUtils.showToast(activity.getBinding().root, message, ToastType.Error);
                    }
                }

                // The click is logged with the currency on every tap, including refused taps and
                // taps that finish the activity.
                AppHelpers.logClickEvent(AnalyticsEvent.WithdrawCoinList.getValue(), balance.getCurrency());
                break;

            case 2:
                CoinPrice priceData = (CoinPrice) arg;
                int code1 = WithdrawCoinListActivity.REQUEST_CODE;
                // The price value is read and dropped; a price update only triggers a fresh
                // balance load.
                priceData.getCurrentPrice();
                activity.runGuarded(new WithdrawCoinCallback(activity, 1));
                break;

            case 3:
                SpotBalanceCombined data = (SpotBalanceCombined) arg;
                int code2 = WithdrawCoinListActivity.REQUEST_CODE;
                // The combined state is applied by an EmptyStateUpdater passed to B_2.u with the
                // activity's lifecycle scope, not directly in this observer.
                coroutines.B_2.u(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new EmptyStateUpdater(activity, data, null), 3);
                break;

            default:
                AuthState verification = (AuthState) arg;
                int code3 = WithdrawCoinListActivity.REQUEST_CODE;
                // Only UnitValue opens LoginActivity, with the intent first configured by
                // WithdrawFunction1 kind 2; CompletedResult and SilentResult leave the screen
                // unchanged.
                if (verification instanceof UnitValue) {
                    WithdrawFunction1 intentSetup = new WithdrawFunction1(2);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intentSetup.invoke(intent);
                    activity.startActivityForResult(intent, -1, null);
                } else if (verification instanceof CompletedResult) {
                } else if (verification instanceof SilentResult) {
                }
                break;
        }

        return unit;
    }

}
