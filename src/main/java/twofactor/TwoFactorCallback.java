/*
 * Handles values delivered to the two-factor screen, chosen by kind. Kind 0 reacts to a ToastMsg
 * and kind 1 stores the injected flag. Kind 2 turns a TwoFactorResult into the screen's outcome.
 * Any other kind applies a VeldevioLocalization to the screen's texts. Each branch casts value to
 * the type it expects, so a callback may only receive values of its kind's type; every branch
 * returns Unit.
 */
package twofactor;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

import app.veldevio.exchange.databinding.ActivityTwoFactorVerificationBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity;
import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity;

import app.support.UiUtils;
import app.support.ViewStyler;

public final class TwoFactorCallback implements X9.l_2 {
    public final int kind;
    public final TwoFactorVerificationActivity activity;

    public TwoFactorCallback(TwoFactorVerificationActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        TwoFactorVerificationActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                ToastMsg msg = (ToastMsg) value;
                int state = TwoFactorVerificationActivity.DEFAULT_STATE;
                // Any message ends loading and restyles the next button. An error clears the PIN
                // and shows the fixed errorText instead of the message. Other types show a toast
                // with the message's own text and type.
                ViewStyler.hide(activity.getLoadingContainer());
                ViewStyler.setRoundedBackground(activity.binding().nextButton, 2131100556, 2131100556, 100);
                if (msg.getType() == ToastType.Error) {
                    app.support.PinExtensionsKt.clearInput(activity.binding().pin);
                    ViewStyler.show(activity.binding().errorText);
                } else {
                    UiUtils.showToast(activity.binding().rootView, msg.getMessage(), msg.getType());
                }
                break;
            }
            case 1: {
                Boolean injected = (Boolean) value;
                int state = TwoFactorVerificationActivity.DEFAULT_STATE;
                // TwoFactorAction's submit branch checks this flag before doing anything.
                activity.isInjected = injected;
                break;
            }
            case 2: {
                TwoFactorResult result = (TwoFactorResult) value;
                int state = TwoFactorVerificationActivity.DEFAULT_STATE;
                // BackState and BackChangePasswordState both set RESULT_OK and finish. The
                // change-password case passes msg and error extras instead of a code.
                if (result instanceof BackState) {
                    Intent intent = new Intent();
                    intent.putExtra("code", ((BackState) result).code);
                    // The caller reads the "code" extra.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else if (result instanceof BackChangePasswordState) {
                    Intent intent = new Intent();
                    BackChangePasswordState changePasswordState = (BackChangePasswordState) result;
                    intent.putExtra("msg", changePasswordState.msg);
                    intent.putExtra("error", changePasswordState.error);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else if (result instanceof PasscodeVerifiedState) {
                    // The verified login response goes to CreatePasscodeActivity with toMain true.
                    // Because the request code is negative, startActivityForResult delivers no
                    // result back.
                    Intent intent = new Intent(activity, CreatePasscodeActivity.class);
                    intent.putExtra("loginResponse", ((PasscodeVerifiedState) result).loginResponse);
                    intent.putExtra("toMain", true);
                    activity.finish();
                    activity.startActivityForResult(intent, -1, null);
                } else {
                    // SessionExpiredState relaunches the captcha. Any other TwoFactorResult
                    // subtype throws NoWhenBranchMatchedException, so a new result type needs its
                    // own branch here.
                    if (!(result instanceof SessionExpiredState)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    activity.launchCaptcha();
                }
                break;
            }
            default: {
                // The localization is stored on the activity before the five texts are set from
                // it, so later reads of activity.localization match what is on screen.
                activity.localization = (VeldevioLocalization) value;
                ActivityTwoFactorVerificationBinding binding = activity.binding();
                VeldevioLocalization localization = activity.localization;
                binding.title.setText(localization.getVerification2fa());
                binding.subtitle.setText(localization.getEnterVerification());
                binding.pasteButton.setText(localization.getPaste());
                binding.nextButton.setText(localization.getNext());
                binding.errorText.setText(localization.getIncorrectVerification());
                break;
            }
        }
        return unit;
    }
}
