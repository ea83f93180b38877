/*
 * Runs one parameterless action of the withdraw screen, chosen by a case number fixed at
 * construction, so one class can back many callbacks. Cases 4 and 5 start the coin list and the QR
 * scanner and send their results to WithdrawResultHandler cases 0 and 2. Case 2 sends the option
 * sheet's choice to WithdrawStateObserver case 5. Case 6 hands a case-7 instance to runWhenReady,
 * and any index from 7 up takes the submit path.
 */
package withdraw;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.qr_scanner.QrScanActivity;
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;
import app.veldevio.exchange.ui.withdraw.WithdrawActivity;
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import androidx.viewbinding.internal.ActivityLauncher;

import app.support.BottomSheetDialogs;
import app.support.UiUtils;

// Parameterless actions of WithdrawActivity, selected by caseIndex.
public final class WithdrawActions implements Function0 {
    /**
     * Picks the branch in invoke; it never changes, so each instance always performs the same
     * action.
     */
    public final int caseIndex;
    public final WithdrawActivity activity;

    public WithdrawActions(WithdrawActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        WithdrawActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                // This is the only case whose result is a view rather than Unit: the progress
                // layout is bound onto the activity's root view and its container is returned.
                return VeldevioProgressBinding.bind(activity.getBinding().getRoot()).progressContainer;
            case 1:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 2:
                // The keyboard is closed first. The sheet's selection goes to
                // WithdrawStateObserver case 5, which stores it in the view model.
                UiUtils.hideKeyboard(activity);
                BottomSheetDialogs.showWithdrawalOptionSheet(activity, activity.localization, new WithdrawStateObserver(activity, 5));
                return unit;
            case 3:
                WithdrawFunction1 block = new WithdrawFunction1(0);
                Intent intent = new Intent(activity, TransactionHistoryActivity.class);
                // WithdrawFunction1 case 0 receives the intent before the launch. A negative
                // request code starts the screen without delivering a result back to this
                // activity.
                block.invoke(intent);
                activity.startActivityForResult(intent, -1, null);
                return unit;
            case 4:
                Bundle params = new Bundle();
                // The returned intent is read by WithdrawResultHandler case 0, which takes its
                // currency extra.
                params.putBoolean("isReturnWithCoin", true);
                ActivityLauncher coinLauncher = activity.activityLauncher;
                coinLauncher.launch(new Intent(activity, WithdrawCoinListActivity.class).putExtras(params), new WithdrawResultHandler(activity, 0));
                return unit;
            case 5:
                Bundle params1 = new Bundle();
                params1.putBoolean("isReturnWithCode", true);
                params1.putBoolean("isFromWithdraw", true);
                ActivityLauncher scanLauncher = activity.activityLauncher;
                // WithdrawResultHandler case 2 reads the scanner's error or code extra from the
                // returned intent.
                scanLauncher.launch(new Intent(activity, QrScanActivity.class).putExtras(params1), new WithdrawResultHandler(activity, 2));
                return unit;
            case 6:
                // The submit does not run here: a case-7 instance is passed to runWhenReady, which
                // decides when it runs.
                WithdrawActions onReady = new WithdrawActions(activity, 7);
                activity.runWhenReady(onReady);
                return unit;
            default:
                WithdrawViewModel viewModel = activity.getViewModel();
                // Default case, reached from case 6: passes the view model's scope and a new
                // SubmitWithdrawal for that view model to coroutines.B_2.u.
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitWithdrawal(viewModel, null), 3);
                return unit;
        }
    }
}
