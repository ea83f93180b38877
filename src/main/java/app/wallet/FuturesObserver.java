/*
 * Handles the futures wallet fragment's observed values, choosing the branch with `caseIndex`.
 * Case 0 stores a flag that case 4 then uses to show or mask the margin figures. Case 6 recomputes
 * the derived totals in `HomeViewModel` on each pair update: wallet balance, equity percentage,
 * liquidation balance and available balance. It runs only after `FuturesLoadCoroutine` has set the
 * state to `START`. The other cases refresh repository totals, set localized labels, show toasts,
 * react to auth state, or toggle balance visibility in the shared wallet view model.
 */
package app.wallet;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.FragmentWalletFuturesBinding;
import app.veldevio.exchange.models.PairsFutures;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.login.LoginActivity;

import app.socket.HomeViewModel;

import app.support.UiUtils;
import app.support.ViewStyler;

import com.google.crypto.tink.shaded.protobuf.V_2;

import ui.StartStop;

import io.sentry.hints.i;

import p2.AuthState;
import p2.CompletedResult;
import p2.SilentResult;
import p2.UnitValue;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * Each instance serves as one observer, and its case decides both how the incoming value is cast
 * and what it updates.
 */
public final class FuturesObserver implements Function1 {
    public final int caseIndex;
    public final WalletFuturesFragment fragment;

    public FuturesObserver(WalletFuturesFragment walletFuturesFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = walletFuturesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WalletFuturesFragment walletFuturesFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                Boolean bool = (Boolean) obj;
                i stateLock = WalletFuturesFragment.stateLock;
                // The field's name aside, this flag decides in case 4 whether the margin figures
                // are shown or masked.
                walletFuturesFragment.refreshPending = bool;
                return unit;
            case 1:
                ToastMsg toastMsg = (ToastMsg) obj;
                i stateLock2 = WalletFuturesFragment.stateLock;
                UiUtils.showToast(walletFuturesFragment.getBinding().rootView, toastMsg.getMessage(), toastMsg.getType());
                return unit;
            case 2:
                ArrayList arrayList = (ArrayList) obj;
                i stateLock3 = WalletFuturesFragment.stateLock;
                // Position metrics are recomputed only for a non-null list, but the three totals
                // are always recomputed, even when the list is null.
                if (arrayList != null) {
                    walletFuturesFragment.getWalletViewModel().repository.updatePositionMetrics();
                }
                walletFuturesFragment.getWalletViewModel().repository.updateOrderMarginTotal();
                walletFuturesFragment.getWalletViewModel().repository.updatePositionMarginTotal();
                walletFuturesFragment.getWalletViewModel().repository.updatePositionPnlTotal();
                return unit;
            case 3:
                AuthState authState = (AuthState) obj;
                i stateLock4 = WalletFuturesFragment.stateLock;
                // Works like `EarnFragmentObserver` case 1, but this one shows and hides the
                // `retryHandler` frame.
                if (authState instanceof UnitValue) {
                    V_2.v(walletFuturesFragment.requireContext(), LoginActivity.class, null);
                } else if (authState instanceof CompletedResult) {
                    ViewStyler.show((FrameLayout) walletFuturesFragment.retryHandler.getValue());
                } else if (authState instanceof SilentResult) {
                    ViewStyler.hide((FrameLayout) walletFuturesFragment.retryHandler.getValue());
                    walletFuturesFragment.getBinding().swipeRefresh.setRefreshing(false);
                }
                return unit;
            case 4:
                BigDecimal bigDecimal = (BigDecimal) obj;
                i stateLock5 = WalletFuturesFragment.stateLock;
                FragmentWalletFuturesBinding binding = walletFuturesFragment.getBinding();
                // When shown, 1234.567 displays as "1234.56" in `amountValue` because `DOWN`
                // truncates; the other two fields use the repository and `UiUtils` formatters with
                // two decimals. When hidden, all three show "****" with the open-eye icon.
                if (walletFuturesFragment.refreshPending) {
                    ViewStyler.setTintedDrawable(binding.amountValue, R.drawable.ic_eye_hide, 0);
                    binding.amountValue.setText(bigDecimal.setScale(2, RoundingMode.DOWN).toString());
                    walletFuturesFragment.getWalletViewModel().repository.getClass();
                    binding.sizeValue.setText(HomeViewModel.formatCurrencyValue(2, bigDecimal));
                    binding.entryValue.setText(UiUtils.formatDecimal(2, bigDecimal));
                } else {
                    ViewStyler.setTintedDrawable(binding.amountValue, R.drawable.ic_eye, 0);
                    binding.amountValue.setText("****");
                    binding.sizeValue.setText("****");
                    binding.entryValue.setText("****");
                }
                return unit;
            case 5:
                BigDecimal bigDecimal2 = (BigDecimal) obj;
                i stateLock6 = WalletFuturesFragment.stateLock;
                // The margin amount is the incoming value plus the current balance, for example 10
                // + 90 = 100. It is left unchanged if either value is null.
                if (bigDecimal2 != null) {
                    BigDecimal bigDecimal3 = (BigDecimal) walletFuturesFragment.getWalletViewModel().mutableBalance.getValue();
                    if (bigDecimal3 != null) {
                        BigDecimal add = bigDecimal2.add(bigDecimal3);
                        walletFuturesFragment.getWalletViewModel().mutableMarginAmount.setValue(add);
                    }
                }
                return unit;
            case 6:
                PairsFutures pairsFutures = (PairsFutures) obj;
                i stateLock7 = WalletFuturesFragment.stateLock;
                // Nothing is recalculated until `FuturesLoadCoroutine` has finished applying its
                // responses, so early ticks are ignored.
                if (walletFuturesFragment.getWalletViewModel().currentState == StartStop.START) {
                    walletFuturesFragment.getWalletViewModel().repository.updatePositionMetrics();
                    walletFuturesFragment.getWalletViewModel().repository.updateOrderMargins();
                    walletFuturesFragment.getWalletViewModel().repository.updateOrderMarginTotal();
                    walletFuturesFragment.getWalletViewModel().repository.updatePositionPnlTotal();
                    HomeViewModel homeViewModel = walletFuturesFragment.getWalletViewModel().repository;
                    BigDecimal bigDecimal4 = (BigDecimal) homeViewModel.riskValue.getValue();
                    if (bigDecimal4 != null) {
                        BigDecimal bigDecimal5 = (BigDecimal) homeViewModel.positionPnlTotal.getValue();
                        if (bigDecimal5 != null) {
                            BigDecimal bigDecimal6 = (BigDecimal) homeViewModel.availableBalance.getValue();
                            if (bigDecimal6 != null) {
                                // Wallet balance = risk + position PnL + available balance, for
                                // example 1000 + 50 + 200 = 1250. Available balance is recomputed
                                // only at the end of this case, so this sum uses the value from
                                // the previous tick.
                                homeViewModel.walletBalance.setValue(bigDecimal4.add(bigDecimal5).add(bigDecimal6));
                            }
                        }
                    }
                    WalletFuturesViewModel walletViewModel = walletFuturesFragment.getWalletViewModel();
                    HomeViewModel homeViewModel2 = walletViewModel.repository;
                    BigDecimal bigDecimal7 = (BigDecimal) homeViewModel2.positionMarginTotal.getValue();
                    if (bigDecimal7 != null) {
                        BigDecimal bigDecimal8 = (BigDecimal) homeViewModel2.positionPnlTotal.getValue();
                        if (bigDecimal8 != null) {
                            BigDecimal bigDecimal9 = (BigDecimal) walletViewModel.mutableBalance.getValue();
                            if (bigDecimal9 != null) {
                                try {
                                    BigDecimal bigDecimal10 = new BigDecimal("0.2");
                                    // Equity % = margin × 0.2 ÷ (PnL + balance + margin) × 100,
                                    // with the division at scale 20 and `HALF_EVEN`. With margin
                                    // 500, PnL 50 and balance 450: 100 ÷ 1000 = 0.1, then × 100
                                    // gives 10.
                                    homeViewModel2.equityValue.setValue(bigDecimal7.multiply(bigDecimal10).divide(bigDecimal8.add(bigDecimal9).add(bigDecimal7), 20, RoundingMode.HALF_EVEN).multiply(new BigDecimal(100)));
                                } catch (ArithmeticException unused) {
                                    // A zero divisor leaves the previous value in place
                                }
                            }
                        }
                    }
                    HomeViewModel homeViewModel3 = walletFuturesFragment.getWalletViewModel().repository;
                    BigDecimal bigDecimal10 = (BigDecimal) homeViewModel3.riskValue.getValue();
                    if (bigDecimal10 != null) {
                        BigDecimal bigDecimal11 = (BigDecimal) homeViewModel3.positionCalcMarginTotal.getValue();
                        if (bigDecimal11 != null) {
                            BigDecimal bigDecimal12 = (BigDecimal) homeViewModel3.positionPnlSnapshot.getValue();
                            if (bigDecimal12 != null) {
                                // Liquidation balance = risk + calculated margin total + PnL
                                // snapshot; any null input skips the update.
                                homeViewModel3.liquidationBalance.setValue(bigDecimal10.add(bigDecimal11).add(bigDecimal12));
                            }
                        }
                    }
                    HomeViewModel homeViewModel4 = walletFuturesFragment.getWalletViewModel().repository;
                    BigDecimal bigDecimal13 = (BigDecimal) homeViewModel4.positionCalcMarginTotal.getValue();
                    if (bigDecimal13 != null) {
                        BigDecimal bigDecimal14 = (BigDecimal) homeViewModel4.orderMarginTotal.getValue();
                        if (bigDecimal14 != null) {
                            // Available balance = calculated position margin total + order margin
                            // total; the next tick's wallet balance reads this result.
                            homeViewModel4.availableBalance.setValue(bigDecimal13.add(bigDecimal14));
                        }
                    }
                }
                return unit;
            case 7:
                // Stored on the fragment before the labels are set, and the view's labels are read
                // back from that field.
                walletFuturesFragment.localization = (VeldevioLocalization) obj;
                FragmentWalletFuturesBinding binding2 = walletFuturesFragment.getBinding();
                VeldevioLocalization veldevioLocalization = walletFuturesFragment.localization;
                binding2.positionText.setText(veldevioLocalization.getDerivativesEquity());
                binding2.titleText.setText(veldevioLocalization.getAvailableBalance());
                binding2.rightLabel.setText(veldevioLocalization.getInPosition());
                binding2.leftLabel.setText(veldevioLocalization.getEquity());
                binding2.subtitleText.setText(veldevioLocalization.getAvailableBalance());
                binding2.priceValue.setText(veldevioLocalization.getTransfer());
                binding2.leverageText.setText(veldevioLocalization.getUnrealizedPnl());
                return unit;
            default:
                TextView textView = (TextView) obj;
                i stateLock8 = WalletFuturesFragment.stateLock;
                ((WalletViewModel) walletFuturesFragment.sharedViewModel.getValue()).toggleBalanceVisibility();
                return unit;
        }
    }
}
