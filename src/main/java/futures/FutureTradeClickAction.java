/*
 * Runs three button actions of the quick trade fragment, with index picking the action. Index 0
 * asks for the passcode when one is required. Otherwise it checks whether the email, KYC and
 * survey steps are still pending, and either hands BuyCryptoActivity on or shows the steps that
 * are left. Index 1 opens the cancel order sheet. Any other index runs index 0 only for a
 * logged-in user and otherwise posts to priceEvents.
 */
package futures;

import derivatives.DerivativesViewModel;
import android.os.Bundle;

import adapters2.CommonUtils;

import androidx.fragment.app.FragmentActivity;

import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;


import p2.UnitValue;

import fragments.FragmentCompanion;

import androidx.viewbinding.internal.ActivityLauncher;

import app.support.BottomSheetDialogs;
import app.support.DialogHelper;
import app.support.PermissionUtils;

import ui.VerificationStep;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FutureTradeClickAction implements Function0 {
    public final int index;
    public final QuickTradeFragment fragment;

    public FutureTradeClickAction(QuickTradeFragment quickTradeFragment, int i) {
        this.index = i;
        this.fragment = quickTradeFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        QuickTradeFragment quickTradeFragment = this.fragment;
        switch (this.index) {
            case 0:
                FragmentCompanion fragmentCompanion = QuickTradeFragment.Companion;
                Boolean bool = quickTradeFragment.getViewModel().tradeState.passcodeRequired.getValue();
                // An unknown passcodeRequired value counts as true, so the passcode screen is
                // shown until the state says it is not needed.
                if (bool != null ? bool.booleanValue() : true) {
                    ActivityLauncher activityLauncher = (ActivityLauncher) quickTradeFragment.passcodeLauncher;
                    if (activityLauncher == null) {
                        activityLauncher = null;
                    }
                    // The passcode screen is started through passcodeLauncher from an intent with
                    // an empty Bundle.
                    activityLauncher.launch(CommonUtils.createIntent(quickTradeFragment.requireContext(), EnterPasscodeActivity.class, new Bundle()), new com.ixrevan.sns.internal.features.presentation.preview.selfie.e_2(quickTradeFragment, 8));
                } else {
                    FragmentActivity requireActivity = quickTradeFragment.requireActivity();
                    VeldevioLocalization localization = quickTradeFragment.localization;
                    // Only these three steps are checked, and an empty result means none of them
                    // is pending.
                    ArrayList pendingVerifications = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                    if (pendingVerifications.isEmpty()) {
                        com.google.crypto.tink.shaded.protobuf.V_2.w(requireActivity, BuyCryptoActivity.class, -1, null);
                    } else {
                        // The dialog gets the pending steps, in the order checked above, and the
                        // fragment's localization.
                        DialogHelper.showSecurityVerificationDialog(requireActivity, localization, pendingVerifications);
                    }
                }
                return unit;
            case 1:
                FragmentCompanion fragmentCompanion2 = QuickTradeFragment.Companion;
                // The sheet is opened for this fragment's activity with true and with a
                // PositionObserver of index 4 on this fragment.
                BottomSheetDialogs.showCancelOrderSheet(quickTradeFragment.requireActivity(), quickTradeFragment.localization, true, new PositionObserver(quickTradeFragment, 4));
                return unit;
            default:
                FragmentCompanion fragmentCompanion3 = QuickTradeFragment.Companion;
                DerivativesViewModel viewModel = quickTradeFragment.getViewModel();
                // A new index 0 action is built here rather than reusing this instance, because
                // this instance holds a different index.
                FutureTradeClickAction futureTradeClickAction = new FutureTradeClickAction(quickTradeFragment, 0);
                // A user who is not logged in never reaches the passcode or verification checks;
                // priceEvents gets the shared UnitValue instead.
                if (viewModel.settings.isLoggedIn()) {
                    futureTradeClickAction.invoke();
                } else {
                    UnitValue unitValue = UnitValue.INSTANCE;
                    viewModel.priceEvents.setValue(unitValue);
                }
                return unit;
        }
    }
}
