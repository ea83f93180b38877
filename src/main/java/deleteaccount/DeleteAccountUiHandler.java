/*
 * Applies delete-account screen updates to the activity's views. Kind 0 stores the localization on
 * the activity, fills every label, and colours the red fragment of the message inside
 * optionOneText. Other kinds turn a DeleteAccountState into one UI step: show or hide the loading
 * FrameLayout, open SplashActivity, or run the sign-out action. Each call returns Unit.
 */
package deleteaccount;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.ActivityDeleteAccountBinding;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.delete_account.DeleteAccountActivity;
import app.veldevio.exchange.ui.splash.SplashActivity;

import app.support.ViewStyler;

import androidx.core.content.ContextCompat;

import text.StringUtils;

/**
 * Handles delete-account screen updates; kind 0 takes a VeldevioLocalization, and any other kind
 * takes a DeleteAccountState.
 */
public final class DeleteAccountUiHandler implements Function1<Object, Object> {

    public final DeleteAccountActivity activity;
    public final int kind;
    public DeleteAccountUiHandler(DeleteAccountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DeleteAccountActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Stored on the activity first, so anything that later reads activity.localization
                // sees the new texts.
                activity.localization = (VeldevioLocalization) obj;
                ActivityDeleteAccountBinding activityDeleteAccountBinding = (ActivityDeleteAccountBinding) activity.getBinding();
                VeldevioLocalization veldevioLocalization = activity.localization;
                activityDeleteAccountBinding.titleText.setText(veldevioLocalization.getDeleteAccount());
                activityDeleteAccountBinding.descriptionText.setText(veldevioLocalization.getBeforeYourProceed());
                String deleteAccountMsg = veldevioLocalization.getDeleteAccountMsg();
                String deleteAccountMsgRed = veldevioLocalization.getDeleteAccountMsgRed();
                SpannableString spannableString = new SpannableString(deleteAccountMsg);
                Context context = activity;
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_10));
                // Colour the red part of the message only where it occurs in it
                int start = StringUtils.indexOf(deleteAccountMsg, deleteAccountMsgRed, 0, false, 6);
                int length = deleteAccountMsgRed.length() + start;
                // start is -1 when the red part is absent, so the computed end goes unused and the
                // text stays uncoloured.
                if (start >= 0) {
                    spannableString.setSpan(foregroundColorSpan, start, length, 18);
                }
                activityDeleteAccountBinding.optionOneText.setText(spannableString);
                activityDeleteAccountBinding.footerText.setText(veldevioLocalization.getDeleteAccountConsent());
                activityDeleteAccountBinding.warningText.setText(veldevioLocalization.getContactSupport());
                activityDeleteAccountBinding.reasonText.setText(veldevioLocalization.getDelete());
                activityDeleteAccountBinding.optionTwoText.setText(veldevioLocalization.getMustAgree());
                return unit;
            }
            default: {
                DeleteAccountState state = (DeleteAccountState) obj;
                int defaultIndex = DeleteAccountActivity.defaultIndex;
                boolean isShowLoading = state instanceof ShowLoading;
                if (isShowLoading) {
                    ViewStyler.show((FrameLayout) activity.lazyBinding.getValue());
                } else if (state instanceof HideLoading) {
                    ViewStyler.hide((FrameLayout) activity.lazyBinding.getValue());
                } else if (state instanceof NavigateToSplash) {
                    // A negative request code means no result comes back, so this acts as a plain
                    // start.
                    activity.startActivityForResult(new Intent(activity, (Class<?>) SplashActivity.class), -1, null);
                } else if (state instanceof LogoutEvent) {
                    // Runs kind 3 of DeleteAccountAction, which ends the session, clears stored
                    // data and posts NavigateToSplash.
                    activity.runAction(new DeleteAccountAction(activity, 3));
                }
                // Any other state changes nothing.
                return unit;
            }
        }
    }
}
