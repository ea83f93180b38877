/*
 * Carries the screen's plain navigation actions, chosen by kind: 0 goes back through the
 * back-press dispatcher, 1 opens account deletion, and any other value opens password change. The
 * two branches that open a screen build an explicit intent, pass it through an IntentConfigurator
 * created with 1, and start it without waiting for a result.
 */
package app.account.settings;

import kotlin.Unit;

import android.content.Intent;

import app.veldevio.exchange.ui.account_settings.AccountSettingsActivity;
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity;
import app.veldevio.exchange.ui.delete_account.DeleteAccountActivity;

import intents.IntentConfigurator;

import kotlin.jvm.functions.Function0;

public final class AccountSettingsNavigationAction implements Function0 {

    /**
     * 0 is back, 1 is delete account, and every other value is change password.
     */
    public final int kind;

    public final AccountSettingsActivity activity;

    public AccountSettingsNavigationAction(final AccountSettingsActivity accountSettingsActivity, final int n) {
        this.kind = n;
        this.activity = accountSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AccountSettingsActivity accountSettingsActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int flag = AccountSettingsActivity.DEFAULT_FLAG;
                // The dispatcher runs any enabled back callbacks first and falls back to the
                // default back handling only when none takes the event.
                accountSettingsActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 1: {
                int flag = AccountSettingsActivity.DEFAULT_FLAG;
                IntentConfigurator intentConfigurator = new IntentConfigurator(1);
                Intent intent = new Intent(accountSettingsActivity, (Class<?>) DeleteAccountActivity.class);
                intentConfigurator.invoke(intent);
                // A negative request code makes startActivityForResult act like startActivity, so
                // this screen gets no onActivityResult for the opened screen.
                int requestCode = -1;
                accountSettingsActivity.startActivityForResult(intent, requestCode, null);
                return unit;
            }
            default: {
                int flag = AccountSettingsActivity.DEFAULT_FLAG;
                IntentConfigurator intentConfigurator = new IntentConfigurator(1);
                Intent intent = new Intent(accountSettingsActivity, (Class<?>) ChangePasswordActivity.class);
                intentConfigurator.invoke(intent);
                int requestCode = -1;
                accountSettingsActivity.startActivityForResult(intent, requestCode, null);
                return unit;
            }
        }
    }
}
