/*
 * Builds a one-argument callback bound to a NoInternetActivity, where kind decides what the
 * argument is. Kind 0 takes a VeldevioLocalization, stores it on the activity and fills the title,
 * action and message texts from it. Any other kind takes a Boolean and, when it is true, passes a
 * NoInternetFinisher with index 2 and an ActivityInitializer with index 0 to UiUtils.runIfOnline.
 * An argument of the wrong type fails the cast.
 */
package nointernet;

import kotlin.Unit;

import X9.l_2;

import app.veldevio.exchange.databinding.ActivityNoInternetBinding;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.no_internet.NoInternetActivity;

import app.support.UiUtils;

public final class NoInternetStateHandler implements l_2 {
    public final int kind;
    public final NoInternetActivity activity;

    public NoInternetStateHandler(NoInternetActivity noInternetActivity, int i) {
        this.kind = i;
        this.activity = noInternetActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NoInternetActivity noInternetActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Stored on the activity first and then read back, so later code on the activity
                // sees the same object; a null argument throws at getWhoops.
                noInternetActivity.localization = (VeldevioLocalization) obj;
                ActivityNoInternetBinding activityNoInternetBinding = noInternetActivity.getBinding();
                VeldevioLocalization veldevioLocalization = noInternetActivity.localization;
                activityNoInternetBinding.titleText.setText(veldevioLocalization.getWhoops());
                activityNoInternetBinding.actionText.setText(veldevioLocalization.getCheckInternetConnection());
                activityNoInternetBinding.messageText.setText(veldevioLocalization.getRefresh());
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                int i = NoInternetActivity.defaultCode;
                // False does nothing and still returns Unit; a null argument throws
                // NullPointerException when unboxed.
                if (bool.booleanValue()) {
                    UiUtils.runIfOnline(noInternetActivity, new NoInternetFinisher(noInternetActivity, 2), new ActivityInitializer(0));
                }
                return unit;
        }
    }
}
