/*
 * A zero-argument action bound to the quick-trade fragment, where mode picks the job. Mode 0 shows
 * the cancel-order bottom sheet. Mode 1 either opens the passcode screen or, once no email, KYC or
 * survey step is pending, opens the buy-crypto screen, and otherwise shows a dialog listing the
 * pending steps. Any other mode runs mode 1 for a logged-in user and otherwise posts a unit event
 * on priceEvents. Every mode returns Unit.
 */
package futures;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.support.BottomSheetDialogs;
import app.support.DialogHelper;
import app.support.PermissionUtils;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import adapters2.CommonUtils;
import derivatives.DerivativesViewModel;
import p2.UnitValue;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.internal.ActivityLauncher;
import kotlin.Unit;
import ui.VerificationStep;

import java.util.ArrayList;

public final class BuyCryptoRouter implements Function0 {
    public final int mode;
    public final FutureOpenOrderQuickTradeFragment fragment;

    public BuyCryptoRouter(FutureOpenOrderQuickTradeFragment futureOpenOrderQuickTradeFragment, int i) {
        this.mode = i;
        this.fragment = futureOpenOrderQuickTradeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FutureOpenOrderQuickTradeFragment futureOpenOrderQuickTradeFragment = this.fragment;
        switch (this.mode) {
            case 0:
                io.sentry.hints.i companion = FutureOpenOrderQuickTradeFragment.companion;
                // The sheet's result goes to a FutureQuickTradeObserver bound to the fragment with
                // argument 1.
                BottomSheetDialogs.showCancelOrderSheet(futureOpenOrderQuickTradeFragment.requireActivity(), futureOpenOrderQuickTradeFragment.localization, true, new FutureQuickTradeObserver(futureOpenOrderQuickTradeFragment, 1));
                return Unit.INSTANCE;
            case 1:
                io.sentry.hints.i companion2 = FutureOpenOrderQuickTradeFragment.companion;
                Boolean bool = futureOpenOrderQuickTradeFragment.getViewModel().homeViewModel.passcodeRequired.getValue();
                // An unset passcode flag counts as required, so the passcode screen is the default
                // path.
                boolean passcodeRequired = bool != null ? bool.booleanValue() : true;
                ActivityLauncher activityLauncher = null;
                if (passcodeRequired) {
                    ActivityLauncher activityLauncher2 = (ActivityLauncher) futureOpenOrderQuickTradeFragment.activityLauncher;
                    if (activityLauncher2 != null) {
                        activityLauncher = activityLauncher2;
                    }
                    // The passcode screen starts with an empty bundle, and its result goes to a
                    // callback bound to the fragment with argument 7.
                    activityLauncher.launch(CommonUtils.newIntent(futureOpenOrderQuickTradeFragment.requireContext(), EnterPasscodeActivity.class, new Bundle()), new com.ixrevan.sns.internal.features.presentation.preview.selfie.e_2(futureOpenOrderQuickTradeFragment, 7));
                } else {
                    FragmentActivity activity = futureOpenOrderQuickTradeFragment.requireActivity();
                    VeldevioLocalization veldevioLocalization = futureOpenOrderQuickTradeFragment.localization;
                    // The steps are checked in this order: email, KYC, user survey.
                    VerificationStep[] verificationStepArr = {VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey};
                    ArrayList pendingVerifications = PermissionUtils.getPendingVerifications(verificationStepArr);
                    if (pendingVerifications.isEmpty()) {
                        com.google.crypto.tink.shaded.protobuf.V_2.w(activity, BuyCryptoActivity.class, -1, null);
                    } else {
                        DialogHelper.showSecurityVerificationDialog(activity, veldevioLocalization, pendingVerifications);
                    }
                }
                return Unit.INSTANCE;
            default:
                io.sentry.hints.i companion4 = FutureOpenOrderQuickTradeFragment.companion;
                DerivativesViewModel viewModel = futureOpenOrderQuickTradeFragment.getViewModel();
                // A mode-1 router for the same fragment, so the logged-in path runs exactly the
                // mode-1 code.
                BuyCryptoRouter buyCryptoRouter = new BuyCryptoRouter(futureOpenOrderQuickTradeFragment, 1);
                if (viewModel.settings.isLoggedIn()) {
                    buyCryptoRouter.invoke();
                } else {
                    UnitValue event = UnitValue.INSTANCE;
                    // When not logged in, no screen opens here; only the shared unit value is
                    // posted for observers of priceEvents.
                    viewModel.priceEvents.setValue(event);
                }
                return Unit.INSTANCE;
        }
    }
}
