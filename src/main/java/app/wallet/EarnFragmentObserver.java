/*
 * Handles the earn wallet fragment's observed values, choosing the branch with `caseIndex`. Some
 * cases only cache data on the fragment (`generalData`, `localization`, `balanceVisible`) that
 * `EarnClickHandler` and `refreshBalanceText` read later. Others drive the UI: the auth state
 * toggles the progress overlay, a list fills the staking adapter, and a toast message is shown. A
 * click on the eye view toggles visibility in the view model, and case 3 receives the new value.
 */
package app.wallet;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.veldevio.exchange.databinding.FragmentWalletEarnBinding;
import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.login.LoginActivity;

import app.support.UiUtils;
import app.support.ViewStyler;

import adapters2.StakingAdapter;

import com.google.crypto.tink.shaded.protobuf.V_2;

import helpers.CipherHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import p2.AuthState;
import p2.CompletedResult;
import p2.SilentResult;
import p2.UnitValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each instance serves as one observer or listener, and the value it receives must have the type
 * its case casts to, or the cast fails.
 */
public final class EarnFragmentObserver implements Function1 {
    public final int caseIndex;
    public final EarnWalletFragment fragment;

    public EarnFragmentObserver(EarnWalletFragment earnWalletFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = earnWalletFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EarnWalletFragment earnWalletFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                // Cached for the stake-now and history click handlers, which do nothing while this
                // is null.
                earnWalletFragment.generalData = (GeneralData) obj;
                return unit;
            case 1:
                AuthState authState = (AuthState) obj;
                CipherHelper cipherHelper = EarnWalletFragment.companion;
                // A `UnitValue` sends the user to login, `CompletedResult` shows the progress
                // overlay, and `SilentResult` hides it and ends the swipe refresh. Any other state
                // changes nothing.
                if (authState instanceof UnitValue) {
                    V_2.v(earnWalletFragment.requireContext(), LoginActivity.class, null);
                } else if (authState instanceof CompletedResult) {
                    ViewStyler.show((FrameLayout) earnWalletFragment.progressContainer.getValue());
                } else if (authState instanceof SilentResult) {
                    ViewStyler.hide((FrameLayout) earnWalletFragment.progressContainer.getValue());
                    earnWalletFragment.getBinding().swipeRefresh.setRefreshing(false);
                }
                return unit;
            case 2:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                // Stored before the labels are set, because `EarnClickHandler` later reads its
                // stake-now, history and staking strings from this field.
                earnWalletFragment.localization = veldevioLocalization;
                FragmentWalletEarnBinding binding = earnWalletFragment.getBinding();
                VeldevioLocalization veldevioLocalization2 = earnWalletFragment.localization;
                binding.titleText.setText(veldevioLocalization2.getStakeAmount());
                binding.subtitleText.setText(veldevioLocalization2.getTotalInterestEarned());
                binding.changeText.setText(veldevioLocalization2.getStakeNow());
                binding.amountText.setText(veldevioLocalization2.getActiveStaking());
                // The adapter gets the same localization and a full rebind, so rows already on
                // screen change language too.
                earnWalletFragment.getStakingAdapter().localization = veldevioLocalization;
                earnWalletFragment.getStakingAdapter().notifyDataSetChanged();
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                CipherHelper cipherHelper2 = EarnWalletFragment.companion;
                // Stored as a nullable `Boolean` and shared with the adapter's `showDetails`, then
                // the balance text is redrawn so the header and rows agree.
                earnWalletFragment.balanceVisible = bool;
                StakingAdapter stakingAdapter = earnWalletFragment.getStakingAdapter();
                stakingAdapter.showDetails = bool;
                stakingAdapter.notifyDataSetChanged();
                earnWalletFragment.refreshBalanceText();
                return unit;
            case 4:
                ToastMsg toastMsg = (ToastMsg) obj;
                CipherHelper cipherHelper3 = EarnWalletFragment.companion;
                UiUtils.showToast(earnWalletFragment.getBinding().rootView, toastMsg.getMessage(), toastMsg.getType());
                return unit;
            case 5:
                TextView textView = (TextView) obj;
                CipherHelper cipherHelper4 = EarnWalletFragment.companion;
                // The clicked view is ignored; only the view model flag is flipped, and its new
                // value comes back through case 3.
                earnWalletFragment.getViewModel().toggleBalanceVisibility();
                return unit;
            default:
                List list = (List) obj;
                CipherHelper cipherHelper5 = EarnWalletFragment.companion;
                Collection collection = (Collection) list;
                // A non-empty list replaces the adapter's rows wholesale (clear, then add all), so
                // repeated emissions don't duplicate entries. An empty list only shows the badge
                // image.
                if (!collection.isEmpty()) {
                    ViewStyler.show(earnWalletFragment.getBinding().recyclerView);
                    StakingAdapter stakingAdapter2 = earnWalletFragment.getStakingAdapter();
                    ArrayList arrayList = stakingAdapter2.stakings;
                    arrayList.clear();
                    arrayList.addAll(collection);
                    stakingAdapter2.notifyDataSetChanged();
                } else {
                    ViewStyler.show(earnWalletFragment.getBinding().badgeImage);
                }
                return unit;
        }
    }
}
