/*
 * Handles two taps on the More screen, chosen by kind. Kind 0 records "Convert" as
 * VeldevioApp.appKey and runs MoreClickHandler kind 18 only for a logged-in user who holds
 * ConvertBalance permission. Any other kind records "Launchpad" and hands MoreClickHandler kind 12
 * to the activity's runGuarded.
 */
package app.more;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.support.PermissionUtils;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.models.PermissionType;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.more.MoreActivity;

import p2.UnitValue;

public final class MoreClickHandler2 implements Function0<Object> {

    /**
     * 0 selects the convert branch; every other value falls through to the launchpad branch.
     */
    public final int kind;

    public MoreClickHandler2(MoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final MoreActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final MoreActivity moreActivity = this.activity;

        switch (kind) {
            case 0:
                int rg = MoreActivity.DEFAULT_RESULT;
                // appKey is set before the login and permission checks, so it changes even when
                // the user is sent to login or refused.
                VeldevioApp.appKey = "Convert";
                MoreViewModel vm = moreActivity.getViewModel();
                PermissionType permission = PermissionType.ConvertBalance;
                MoreClickHandler action = new MoreClickHandler(moreActivity, 18);

                // Same login gate as MoreViewModel.runWhenLoggedIn, with a permission check added
                // between login and the action.
                if (vm.session.isLoggedIn()) {
                    if (PermissionUtils.isPermitted(permission)) {
                        action.invoke();
                    } else {
                        // With no localization loaded yet, the refusal is silent and no toast is
                        // posted.
                        VeldevioLocalization loc = vm.repository.localeState.getValue();
                        if (loc != null) {
                            vm.toastMessage.setValue(new ToastMsg(loc.getNotHavePermission(), ToastType.Error));
                        }
                    }
                } else {
                    vm.loginPrompt.setValue(UnitValue.INSTANCE);
                }
                break;

            default:
                int rgDefault = MoreActivity.DEFAULT_RESULT;
                VeldevioApp.appKey = "Launchpad";
                moreActivity.runGuarded(new MoreClickHandler(moreActivity, 12));
                break;
        }

        return unit;
    }

}
