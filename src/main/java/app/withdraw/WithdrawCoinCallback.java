/*
 * Bundles the no-argument actions of the withdraw coin list screen, picked by kind. Kind 0 opens
 * the deposit coin list after permission and verification checks, and 1 hands a spot balance load
 * to B_2.u. Kind 2 marks the result completed, hands a market price load to B_2.u and shows the
 * progress overlay. Kind 3 returns the progress container view, 4 goes back, and any other kind
 * runs kind 0 through runGuarded. Kind 3 is the only branch whose return value is not Unit.
 */
package app.withdraw;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import app.support.DialogHelper;
import app.support.PermissionUtils;
import app.support.ViewStyler;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.models.PermissionType;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity;
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity;

import ui.VerificationStep;

import java.util.ArrayList;

import p2.CompletedResult;

public final class WithdrawCoinCallback implements Function0<Object> {

    public final int kind;

    public WithdrawCoinCallback(WithdrawCoinListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    public final WithdrawCoinListActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final WithdrawCoinListActivity activity = this.activity;

        switch (kind) {
            case 0:
                int code1 = WithdrawCoinListActivity.REQUEST_CODE;
                WithdrawCoinViewModel vm = activity.getViewModel();

                // Without Deposit permission the toast text comes from the view model's appState
                // locale, while the dialog below uses the activity's localization field.
                if (PermissionUtils.isPermitted(PermissionType.Deposit)) {
                    VeldevioLocalization loc = activity.localization;
                    VerificationStep[] steps = {VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey};
                    // Only the steps among Email, Kyc and userSurvey that are still pending come
                    // back; an empty list lets the user open the deposit list.
                    ArrayList pendingVerifications = PermissionUtils.getPendingVerifications(steps);

                    if (pendingVerifications.isEmpty()) {
                       // A negative request code makes startActivityForResult act like
                       // startActivity, so no result comes back to this screen.
                       activity.startActivityForResult(new Intent(activity, DepositCoinListActivity.class), -1, null);
                    } else {
                        DialogHelper.showSecurityVerificationDialog(activity, loc, pendingVerifications);
                    }

                } else {
                    VeldevioLocalization loc = vm.appState.localeState.getValue();
                    if (loc != null) {
                        // No toast is posted when no locale has been loaded.
                        vm.toastMessage.setValue(new ToastMsg(loc.getNotHavePermission(), null, 2, null));
                    }
                }
                break;

            case 1:
                int code2 = WithdrawCoinListActivity.REQUEST_CODE;
                WithdrawCoinViewModel vm1 = activity.getViewModel();
                coroutines.B_2.u(ViewModelKt.getViewModelScope(vm1), null, null, new SpotBalanceLoader(vm1, null), 3);
                break;

            case 2:
                int code3 = WithdrawCoinListActivity.REQUEST_CODE;
                WithdrawCoinViewModel vm2 = activity.getViewModel();
                // resultLive is set to CompletedResult before the price load is handed to B_2.u.
                vm2.resultLive.setValue(CompletedResult.INSTANCE);
                coroutines.B_2.u(ViewModelKt.getViewModelScope(vm2), null, null, new MarketCoinPriceLoader(vm2, null), 3);
                FrameLayout dots = (FrameLayout) activity.progressLazy.getValue();
                // EmptyStateUpdater hides this same progressLazy view once a balance state is
                // applied.
                ViewStyler.show(dots);
                break;

            case 3:
                int code4 = WithdrawCoinListActivity.REQUEST_CODE;
                // Binds VeldevioProgressBinding to the existing root view rather than inflating a
                // new one, so the returned container is a view already on screen.
                return VeldevioProgressBinding.bind(activity.getBinding().root).progressContainer;

            case 4:
                int code5 = WithdrawCoinListActivity.REQUEST_CODE;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;

            default:
                int code6 = WithdrawCoinListActivity.REQUEST_CODE;
                activity.runGuarded(new WithdrawCoinCallback(activity, 0));
                break;
        }

        return unit;
    }
}
