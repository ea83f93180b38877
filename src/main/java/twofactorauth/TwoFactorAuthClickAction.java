/*
 * Handles the two clipboard actions of the two-factor screen. The order of the constructor
 * arguments selects the action. Binding first gives 1, which copies the secret key; activity first
 * gives 0, which pastes a code. Pasting fills the code field from the clipboard, while copying
 * gives haptic feedback, puts the key text on the clipboard, shows a success toast and logs an
 * analytics event.
 */
package twofactorauth;

import android.view.HapticFeedbackConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.veldevio.exchange.databinding.ActivityTwoFactorAuthBinding;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.ui.two_factor_auth.TwoFactorAuthActivity;

import com.google.android.material.textview.MaterialTextView;

import ui.AnalyticsEvent;

import util.EventLogger;
import app.support.UiUtils;

public final class TwoFactorAuthClickAction implements Function0 {
    public final int action;
    public final ActivityTwoFactorAuthBinding binding;
    public final TwoFactorAuthActivity activity;

    public TwoFactorAuthClickAction(ActivityTwoFactorAuthBinding activityTwoFactorAuthBinding, TwoFactorAuthActivity twoFactorAuthActivity) {
        this.action = 1;
        this.binding = activityTwoFactorAuthBinding;
        this.activity = twoFactorAuthActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TwoFactorAuthActivity twoFactorAuthActivity = this.activity;
        ActivityTwoFactorAuthBinding activityTwoFactorAuthBinding = this.binding;
        switch (this.action) {
            case 0:
                int pasteFlag = TwoFactorAuthActivity.DEFAULT_FLAG;
                String clipboardText = UiUtils.getClipboardText(twoFactorAuthActivity);
                // Only clipboard text of exactly six characters is pasted: "123456" fills the
                // field, while "12345" or "1234567" leaves it unchanged.
                if (clipboardText.length() > 0 && clipboardText.length() == 6) {
                    activityTwoFactorAuthBinding.codeInput.setText(clipboardText);
                }
                return unit;
            default:
                // Any action other than 0 copies, and the two constructors set only 0 or 1.
                int copyFlag = TwoFactorAuthActivity.DEFAULT_FLAG;
                MaterialTextView materialTextView = activityTwoFactorAuthBinding.secretKeyText;
                materialTextView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // The copied text is whatever the secret key view shows at that moment, not the
                // view model's secretKey field.
                UiUtils.copyToClipboard(twoFactorAuthActivity, materialTextView.getText().toString());
                String copiedClipboard = twoFactorAuthActivity.getTranslations().getCopiedClipboard();
                ToastType toastType = ToastType.Success;
                UiUtils.showToast(activityTwoFactorAuthBinding.rootView, copiedClipboard, toastType);
                EventLogger.logEvent(AnalyticsEvent.CopyAddress.getValue(), "");
                return unit;
        }
    }

    public TwoFactorAuthClickAction(TwoFactorAuthActivity twoFactorAuthActivity, ActivityTwoFactorAuthBinding activityTwoFactorAuthBinding) {
        this.action = 0;
        this.activity = twoFactorAuthActivity;
        this.binding = activityTwoFactorAuthBinding;
    }
}
