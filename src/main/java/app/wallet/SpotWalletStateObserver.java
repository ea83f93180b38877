/*
 * Handles spot wallet events for one fragment, selected by eventId. The cases are toasts (0), auth
 * or loading state (1), balance visibility (2), a visibility toggle request (3), localized labels
 * (4), a tapped balance (5), the hide-zeros checkbox state (6), and a new balance list state (any
 * other id). Each branch casts obj to the type it expects. The list branch coordinates with
 * SpotWalletRenderCoroutine through the fragment's uiReady flag. invoke returns Unit in every
 * case.
 */
package app.wallet;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleKt;

import adapters2.CommonUtils;
import adapters2.SpotBalanceAdapter;
import analytics.AnalyticsTracker;
import twofactor.SwitchCallback;
import app.common.Companion;
import ui.AnalyticsEvent;
import androidx.viewbinding.internal.ActivityLauncher;
import p2.AuthState;
import p2.CompletedResult;
import p2.SilentResult;
import p2.UnitValue;
import app.support.AppHelpers;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.FragmentWalletSpotBinding;
import app.veldevio.exchange.models.SpotBalance;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.coin_details.CoinDetailsActivity;
import app.veldevio.exchange.ui.login.LoginActivity;

import com.google.crypto.tink.shaded.protobuf.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpotWalletStateObserver implements Function1 {
    /**
     * Ids 0 to 6 each have their own case, and any other value is treated as a
     * SpotBalanceCombined.
     */
    public final int eventId;
    public final SpotWalletFragment fragment;

    public SpotWalletStateObserver(SpotWalletFragment spotWalletFragment, int eventId) {
        this.eventId = eventId;
        this.fragment = spotWalletFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SpotWalletFragment spotWalletFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.eventId) {
            case 0:
                ToastMsg toastMsg = (ToastMsg) obj;
                Companion companion = SpotWalletFragment.COMPANION;
                UiUtils.showToast(spotWalletFragment.getBinding().rootLayout, toastMsg.getMessage(), toastMsg.getType());
                break;
            case 1:
                AuthState authState = (AuthState) obj;
                Companion companion2 = SpotWalletFragment.COMPANION;
                // UnitValue opens login, CompletedResult shows the overlay, and SilentResult hides
                // it and stops pull-to-refresh. Any other state is ignored.
                if (authState instanceof UnitValue) {
                    V_2.v(spotWalletFragment.requireContext(), LoginActivity.class, null);
                } else if (authState instanceof CompletedResult) {
                    ViewStyler.show((FrameLayout) spotWalletFragment.progressLazy.getValue());
                } else if (authState instanceof SilentResult) {
                    ViewStyler.hide((FrameLayout) spotWalletFragment.progressLazy.getValue());
                    spotWalletFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case 2:
                Boolean bool = (Boolean) obj;
                Companion companion3 = SpotWalletFragment.COMPANION;
                // The fragment and the adapter each keep their own copy of the flag.
                // notifyDataSetChanged redraws every row, because masking changes for all amounts
                // at once.
                spotWalletFragment.balanceVisible = bool;
                SpotBalanceAdapter spotBalanceAdapter = spotWalletFragment.balanceAdapter;
                if (spotBalanceAdapter != null) {
                    spotBalanceAdapter.balanceVisible = bool;
                    spotBalanceAdapter.notifyDataSetChanged();
                }
                spotWalletFragment.refreshUi();
                break;
            case 3:
                Companion companion4 = SpotWalletFragment.COMPANION;
                // The event value is ignored here, and only the view model's flag is toggled.
                spotWalletFragment.getViewModel().toggleBalanceVisibility();
                break;
            case 4:
                // The field is set before the labels, so later reads of fragment.localization,
                // such as the verification dialogs in SpotWalletActionHandler, use the new
                // strings.
                spotWalletFragment.localization = (VeldevioLocalization) obj;
                FragmentWalletSpotBinding binding = spotWalletFragment.getBinding();
                VeldevioLocalization veldevioLocalization = spotWalletFragment.localization;
                binding.textView3.setText(veldevioLocalization.getMyBalance());
                binding.textView4.setText(veldevioLocalization.getPnl());
                binding.textView7.setText(veldevioLocalization.getDeposit());
                binding.textView8.setText(veldevioLocalization.getWithdraw());
                binding.textView9.setText(veldevioLocalization.getTransfer());
                binding.textView10.setText(veldevioLocalization.getMyAssets());
                binding.checkBox.setText(veldevioLocalization.getHideZeros());
                binding.editText.setHint(veldevioLocalization.getSearch());
                binding.textView11.setText(veldevioLocalization.getDepositNow());
                binding.textView12.setText(veldevioLocalization.getDepositStartMsg());
                break;
            case 5:
                SpotBalance spotBalance = (SpotBalance) obj;
                Companion companion5 = SpotWalletFragment.COMPANION;
                Bundle bundle = new Bundle();
                // The balance travels as a Parcelable under the key spot_balance.
                bundle.putParcelable("spot_balance", spotBalance);
                // Any launcher that is not an ActivityLauncher fails this cast with
                // ClassCastException.
                ActivityLauncher launcher = (ActivityLauncher) spotWalletFragment.launcher;
                launcher.launch(CommonUtils.newIntent(spotWalletFragment.requireContext(), CoinDetailsActivity.class, bundle), new SwitchCallback(spotWalletFragment, 27));
                // The click is logged with the balance's currency as the extra value.
                AppHelpers.logClickEvent(AnalyticsEvent.Coin.getValue(), spotBalance.getCurrency());
                break;
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Companion companion6 = SpotWalletFragment.COMPANION;
                // A null value would fail when unboxed above, before the checkbox is touched.
                spotWalletFragment.getBinding().checkBox.setChecked(booleanValue);
                break;
            default:
                SpotBalanceCombined spotBalanceCombined = (SpotBalanceCombined) obj;
                Companion companion7 = SpotWalletFragment.COMPANION;
                Wa.a_2.a.O("it isUiReady");
                spotBalanceCombined.list.size();
                boolean wasUiReady = spotWalletFragment.uiReady;
                AnalyticsTracker.trace();
                try {
                    // only one render runs at a time; the coroutine sets uiReady back when done
                    if (spotWalletFragment.uiReady) {
                        spotWalletFragment.uiReady = false;
                        // A state that arrives while uiReady is false is dropped, not queued. The
                        // screen picks up newer data only from a state that arrives after the
                        // running render has finished.
                        coroutines.B_2.u(LifecycleKt.getCoroutineScope(spotWalletFragment.getLifecycle()), null, null, new SpotWalletRenderCoroutine(spotWalletFragment, spotBalanceCombined, null), 3);
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException is only traced. Any other failure is also reported
                    // and labeled withTry before being traced.
                    AnalyticsTracker.traceError();
                } catch (Throwable th) {
                    UiUtils.reportError(th);
                    Wa.a_2.a.O("withTry");
                    AnalyticsTracker.traceError();
                }
                break;
        }
        return unit;
    }
}
