/*
 * Handles values delivered to the passcode creation screen, with one behaviour per type given at
 * construction, and returns Unit to fit Kotlin's Function1. Type 0 shows the mismatch dialog, type
 * 1 routes a PasscodeResult to the biometric offer or to MainActivity, types 2 and 3 copy flags
 * onto the activity, and any other type applies a localization to the screen texts. The dialogs it
 * opens run PasscodeAction instances of types 0 to 3, and some of those post new results into the
 * view model's passcodeState.
 */
package app.passcode;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.os.Build;
import android.widget.EditText;

import app.veldevio.exchange.databinding.ActivityCreatePasscodeBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.utils.FourDigitPinView;

import ui.DeviceActionType;
import app.support.DialogHelper;
import app.support.UiUtils;
import app.support.ViewStyler;

import androidx.biometric.BiometricManager;


public final class PasscodeCallback implements Function1 {

    /**
     * 0 to 3 each have a case; any other value is treated as a localization update.
     */
    public final int type;
    public final CreatePasscodeActivity activity;

    public PasscodeCallback(CreatePasscodeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                ToastMsg toastMsg = (ToastMsg) p1;
                int toastFlags = CreatePasscodeActivity.NO_FLAGS;
                // The keyboard is hidden before the dialog opens, and both dialog actions
                // (PasscodeAction 0 and 1) reset and refocus the first PIN field so entry starts
                // over.
                UiUtils.hideKeyboard(activity);
                DialogHelper.showInfoDialog(activity, activity.localization.getPasswordsDidnotMatch(), activity.localization.getEnterCorrectPasscode(), activity.localization.getTryAgain(), DeviceActionType.Error, activity.localization, new PasscodeAction(activity, 0), null, new PasscodeAction(activity, 1), 384);
                return unit;
            case 1:
                PasscodeResult result = (PasscodeResult) p1;
                int resultFlags = CreatePasscodeActivity.NO_FLAGS;
                PasscodeResult sealed = result;
                // On API 23 and up, BiometricRequired offers biometrics only when either
                // authenticator mask succeeds: OK runs PasscodeAction 2 (the prompt) and Cancel
                // runs PasscodeAction 3 (post PasscodeCompleted).
                if (sealed instanceof BiometricRequired) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean strongAvailable = BiometricManager.from(activity.getApplicationContext()).canAuthenticate(15) == 0;
                        boolean weakAvailable = BiometricManager.from(activity.getApplicationContext()).canAuthenticate(255) == 0;
                        if (strongAvailable || weakAvailable) {
                            final String message = activity.localization.getEnableBiometricAuthentication();
                            final PasscodeAction passcodeAction = new PasscodeAction(activity, 2);
                            final PasscodeAction passcodeAction2 = new PasscodeAction(activity, 3);
                            DialogHelper.showAlertDialog(activity, message, activity.localization.getEnableBiometric(), activity.localization.getOk(), activity.localization.getCancel(), passcodeAction, passcodeAction2);
                        } else {
                            // With no usable biometrics, posting PasscodeCompleted moves on
                            // without any dialog.
                            activity.getViewModel().passcodeState.setValue(PasscodeCompleted.INSTANCE);
                        }
                    } else {
                        // Below API 23 a BiometricRequired result goes straight to MainActivity,
                        // exactly as PasscodeCompleted does.
                        Intent intent2 = new Intent(activity, MainActivity.class);
                        activity.startActivityForResult(intent2, -1, null);
                        activity.finishAffinity();
                    }
                } else if (sealed instanceof PasscodeCompleted) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // A negative request code makes startActivityForResult act like startActivity;
                    // finishAffinity then closes this screen and those below it in the task with
                    // the same affinity, so back does not return here.
                    activity.startActivityForResult(intent, -1, null);
                    activity.finishAffinity();
                } else {
                    // Any PasscodeResult other than the two singletons is rejected.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 2:
                Boolean enabled = (Boolean) p1;
                int enabledFlags = CreatePasscodeActivity.NO_FLAGS;
                // Type 2 only records the flag on the activity.
                activity.injected = enabled;
                return unit;
            case 3:
                Boolean ready = (Boolean) p1;
                int readyFlags = CreatePasscodeActivity.NO_FLAGS;
                // The flag is stored before anything else because PasscodeAction's save branch
                // checks biometricReady.
                activity.biometricReady = ready;
                ActivityCreatePasscodeBinding binding = activity.getBinding();
                // On false, binding.b is hidden, binding.c is shown, and both PIN views are
                // emptied with filled reset so entry starts again; true changes nothing more. A
                // null value throws here because equals is called on it.
                if (ready.equals(Boolean.FALSE)) {
                    ViewStyler.hide(binding.b);
                    ViewStyler.show(binding.c);
                    FourDigitPinView pinSecond = binding.j;
                    for (EditText editText : pinSecond.fields) {
                        editText.getText().clear();
                    }
                    pinSecond.filled = false;
                    FourDigitPinView pinFirst = binding.i;
                    for (EditText editText : pinFirst.fields) {
                        editText.getText().clear();
                    }
                    pinFirst.filled = false;
                }
                return unit;
            default:
                VeldevioLocalization localization = (VeldevioLocalization) p1;
                // The localization is saved to the activity first, and the texts are then read
                // back from that field.
                activity.localization = localization;
                ActivityCreatePasscodeBinding textBinding = activity.getBinding();
                VeldevioLocalization localize = activity.localization;
                textBinding.e.setText(localize.getCreatePasscode());
                textBinding.g.setText(localize.getCreatePasscodeMsg());
                textBinding.k.setText(localize.getNext());
                textBinding.l.setText(localize.getConfirm());
                textBinding.f.setText(localize.getConfirmPasscode());
                textBinding.h.setText(localize.getConfirmPasscodeMsg());
                return unit;
        }
    }
}
