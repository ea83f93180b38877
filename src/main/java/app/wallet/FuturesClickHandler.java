/*
 * Dispatches the futures wallet's button and refresh actions by `caseIndex` for one bound
 * fragment. Cases 0 and the default both launch `ErrorToastCoroutine` in the view model's scope,
 * and the default first resets the poller. Case 1 handles the transfer button and checks login.
 * Case 2 returns the progress container instead of `Unit`.
 */
package app.wallet;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.transfer.TransferActivity;

import app.support.AppHelpers;

import coroutines.CoroutineLauncher;

import com.google.crypto.tink.shaded.protobuf.V_2;

import androidx.lifecycle.ViewModelKt;

import io.sentry.hints.i;

import p2.UnitValue;

import ui.AnalyticsEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FuturesClickHandler implements Function0 {
    public final int caseIndex;
    public final WalletFuturesFragment fragment;

    public FuturesClickHandler(WalletFuturesFragment walletFuturesFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = walletFuturesFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        WalletFuturesFragment walletFuturesFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                i stateLock = WalletFuturesFragment.stateLock;
                WalletFuturesViewModel walletViewModel = walletFuturesFragment.getWalletViewModel();
                // Launched in the view model's scope, so the work is tied to the view model and
                // not to the fragment's view.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(walletViewModel), null, null, new ErrorToastCoroutine(walletViewModel, null), 3);
                return unit;
            case 1:
                i stateLock2 = WalletFuturesFragment.stateLock;
                WalletFuturesViewModel walletViewModel2 = walletFuturesFragment.getWalletViewModel();
                // A user who is not logged in gets `UnitValue` pushed into `mutableSummary`;
                // `FuturesObserver` case 3 turns that value into the login screen.
                if (walletViewModel2.config.isLoggedIn()) {
                    V_2.v(walletFuturesFragment.requireContext(), TransferActivity.class, null);
                } else {
                    walletViewModel2.mutableSummary.setValue(UnitValue.INSTANCE);
                }
                // The transfer click is logged on both branches.
                AppHelpers.logClickEvent(AnalyticsEvent.Transfer.getValue(), "");
                return unit;
            case 2:
                i stateLock3 = WalletFuturesFragment.stateLock;
                return VeldevioProgressBinding.bind(walletFuturesFragment.getBinding().rootView).progressContainer;
            default:
                i stateLock4 = WalletFuturesFragment.stateLock;
                // The poller is reset before the same coroutine as case 0 is launched, so a
                // pull-to-refresh also restarts polling.
                walletFuturesFragment.getWalletViewModel().poller.reset();
                WalletFuturesViewModel walletViewModel3 = walletFuturesFragment.getWalletViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(walletViewModel3), null, null, new ErrorToastCoroutine(walletViewModel3, null), 3);
                return unit;
        }
    }
}
