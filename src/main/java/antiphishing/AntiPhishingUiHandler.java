/*
 * Applies anti-phishing screen updates to the activity's views. The constructor's kind decides
 * what invoke expects: 0 takes a Boolean[] of two check results, 1 an AntiPhishingState, 2 a
 * ToastMsg, 3 a Boolean, 4 a VeldevioLocalization, and any other kind a User. Each branch casts
 * its argument, so the wrong type for a kind throws ClassCastException. Branches read and write
 * fields on the activity, so the error dialog and the User branch use whatever localization kind 4
 * last stored.
 */
package antiphishing;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.widget.FrameLayout;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.ActivityAntiPhishingBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.security_settings.anti_phishing.AntiPhishingActivity;

import app.support.DialogHelper;
import app.support.UiUtils;
import app.support.ViewStyler;

import androidx.core.content.ContextCompat;

import drawables.DrawableUtils;

import nointernet.ActivityInitializer;

import ui.DeviceActionType;

public final class AntiPhishingUiHandler implements Function1<Object, Object> {

    public final AntiPhishingActivity activity;
    /**
     * Fixed at construction; every value above 4 reaches the User branch.
     */
    public final int handlerKind;
    public AntiPhishingUiHandler(AntiPhishingActivity antiPhishingActivity, int handlerKind) {
        this.handlerKind = handlerKind;
        this.activity = antiPhishingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AntiPhishingActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.handlerKind) {
            case 0: {
                // Only indexes 0 and 1 are read, so the array needs at least two non-null entries.
                // It matches the layout validateCode fills: the length check first, then the
                // character check.
                Boolean[] boolArr = (Boolean[]) obj;
                int defaultMode = AntiPhishingActivity.defaultMode;
                ActivityAntiPhishingBinding activityAntiPhishingBinding = (ActivityAntiPhishingBinding) activity.getBinding();
                // A passing check shows a tick and a failing one shows a cross, for example [true,
                // false] gives a tick on x1Step and a cross on x5Step.
                DrawableUtils.setDrawable(activityAntiPhishingBinding.x1Step, ContextCompat.getDrawable(activity, boolArr[0].booleanValue() ? R.drawable.baseline_check_24 : R.drawable.baseline_close_24));
                DrawableUtils.setDrawable(activityAntiPhishingBinding.x5Step, ContextCompat.getDrawable(activity, boolArr[1].booleanValue() ? R.drawable.baseline_check_24 : R.drawable.baseline_close_24));
                break;
            }
            case 1: {
                AntiPhishingState antiPhishingState = (AntiPhishingState) obj;
                int defaultMode = AntiPhishingActivity.defaultMode;
                boolean isShowLoading = antiPhishingState instanceof ShowLoading;
                // Show and hide act on the same FrameLayout and switch x4Step's background
                // together, so the two branches must stay paired.
                if (isShowLoading) {
                    ViewStyler.show((FrameLayout) activity.onBackCallback.getValue());
                    ActivityAntiPhishingBinding activityAntiPhishingBinding2 = (ActivityAntiPhishingBinding) activity.getBinding();
                    // While loading, x4Step takes a different background colour from the
                    // idle one set on HideLoading.
                    ViewStyler.setRoundedBackground(activityAntiPhishingBinding2.x4Step, R.color.blue_50, R.color.blue_50, 13);
                    break;
                } else if (antiPhishingState instanceof HideLoading) {
                    ViewStyler.hide((FrameLayout) activity.onBackCallback.getValue());
                    ActivityAntiPhishingBinding activityAntiPhishingBinding3 = (ActivityAntiPhishingBinding) activity.getBinding();
                    ViewStyler.setRoundedBackground(activityAntiPhishingBinding3.x4Step, R.color.blue_30, R.color.blue_30, 13);
                    break;
                }
                // Any other AntiPhishingState leaves the views as they are.
                break;
            }
            case 2: {
                ToastMsg toastMsg = (ToastMsg) obj;
                int defaultMode = AntiPhishingActivity.defaultMode;
                // Errors open a modal dialog with an empty title and the localized OK label. Every
                // other type becomes a toast, which is always styled as Success.
                if (toastMsg.getType() == ToastType.Error) {
                    // Reads activity.localization as it was last set, for example by kind 4.
                    DialogHelper.showInfoDialog(activity, "", toastMsg.getMessage(), activity.localization.getOk(), DeviceActionType.Error, activity.localization, new ActivityInitializer(5), new ActivityInitializer(5), null, 768);
                    break;
                } else {
                    UiUtils.showToast(((ActivityAntiPhishingBinding) activity.getBinding()).rootView, toastMsg.getMessage(), ToastType.Success);
                    break;
                }
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                int defaultMode = AntiPhishingActivity.defaultMode;
                // Assigned without unboxing, so a null flag is stored as null.
                activity.hasChanged = bool;
                break;
            }
            case 4: {
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                // Stored before the labels are filled, so later error dialogs and the activated or
                // deactivated label use this same localization.
                activity.localization = veldevioLocalization;
                ActivityAntiPhishingBinding activityAntiPhishingBinding4 = (ActivityAntiPhishingBinding) activity.getBinding();
                // vInfoText and warningText both receive the title text.
                activityAntiPhishingBinding4.vInfoText.setText(veldevioLocalization.getAntiPhishingTitle());
                activityAntiPhishingBinding4.x2Step.setText(veldevioLocalization.getAntiPhishingDesc2());
                activityAntiPhishingBinding4.warningText.setText(veldevioLocalization.getAntiPhishingTitle());
                activityAntiPhishingBinding4.txtCode.setHint(veldevioLocalization.getEnterAntiPhishingCode());
                activityAntiPhishingBinding4.x4Step.setText(veldevioLocalization.getSetAntiPhishingCode());
                // x3Step carries the invalid-code message.
                activityAntiPhishingBinding4.x3Step.setText(veldevioLocalization.getInvalidAntiphishing());
                // These are the two rule texts whose tick or cross icons kind 0 sets.
                activityAntiPhishingBinding4.x1Step.setText(veldevioLocalization.getValidationAntiphishing1());
                activityAntiPhishingBinding4.x5Step.setText(veldevioLocalization.getValidationAntiphishing2());
                break;
            }
            default: {
                User user = (User) obj;
                int defaultMode = AntiPhishingActivity.defaultMode;
                // A non-empty code counts as activated. The code is copied into pendingText and
                // txtCode, the view x gets a rounded green_20 background, and x6Step shows the
                // activated label in blue_30.
                if (UiUtils.isNotEmpty(user.getAntiphishingCode())) {
                    activity.pendingText = String.valueOf(user.getAntiphishingCode());
                    ((ActivityAntiPhishingBinding) activity.getBinding()).txtCode.setText(user.getAntiphishingCode());
                    ActivityAntiPhishingBinding activityAntiPhishingBinding5 = (ActivityAntiPhishingBinding) activity.getBinding();
                    ViewStyler.setRoundedBackground(activityAntiPhishingBinding5.x, R.color.green_20, R.color.green_20, 100);
                    ((ActivityAntiPhishingBinding) activity.getBinding()).x6Step.setText(activity.localization.getActivated());
                    ViewStyler.setTextColorResource(((ActivityAntiPhishingBinding) activity.getBinding()).x6Step, R.color.blue_30);
                    break;
                } else {
                    // With no code, x goes grey_11 and x6Step shows the deactivated label in
                    // yellow_10. pendingText and txtCode keep their previous contents.
                    ViewStyler.setRoundedBackground(((ActivityAntiPhishingBinding) activity.getBinding()).x, R.color.grey_11, R.color.grey_11, 100);
                    ((ActivityAntiPhishingBinding) activity.getBinding()).x6Step.setText(activity.localization.getDeactivated());
                    ViewStyler.setTextColorResource(((ActivityAntiPhishingBinding) activity.getBinding()).x6Step, R.color.yellow_10);
                    break;
                }
            }
        }
        // Every branch breaks to here, so the result is Unit whatever the kind.
        return unit;
    }
}
