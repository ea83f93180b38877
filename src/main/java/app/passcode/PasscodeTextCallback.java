/*
 * Reacts to text changes of the two PIN entries, using type 0 for the first entry and any other
 * type for the confirmation, and returns Unit for Kotlin's Function1. Both branches write through
 * the activity's PasscodeViewModel and advance the screen by clicking a bound view once input is
 * complete. Empty text is ignored by both.
 */
package app.passcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import app.veldevio.exchange.databinding.ActivityCreatePasscodeBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity;

import app.support.UiUtils;

public final class PasscodeTextCallback implements Function1 {

    /**
     * 0 handles the first entry; every other value handles the confirmation.
     */
    public final int type;
    public final CreatePasscodeActivity activity;
    public final ActivityCreatePasscodeBinding binding;

    public PasscodeTextCallback(CreatePasscodeActivity activity, ActivityCreatePasscodeBinding binding, int type) {
        this.type = type;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        ActivityCreatePasscodeBinding binding = this.binding;
        CreatePasscodeActivity activity = this.activity;
        String text = (String) p1;
        switch (this.type) {
            case 0: {
                int flags = CreatePasscodeActivity.NO_FLAGS;
                if (text.length() > 0) {
                    PasscodeViewModel vm = activity.getViewModel();
                    // Every non-empty value is stored, but only exactly four characters marks it
                    // valid: 123 is stored yet stays invalid, while 1234 is valid and auto-clicks
                    // binding.k.
                    vm.passcode = text;
                    int length = text.length();
                    boolean complete = length == 4;
                    vm.passcodeValid = complete;
                    vm.passcodeValidLive.setValue(vm.passcodeValid);
                    boolean valid = vm.passcodeValid;
                    if (valid) {
                        binding.k.performClick();
                    }
                }
                return unit;
            }
            default: {
                int flags = CreatePasscodeActivity.NO_FLAGS;
                if (text.length() > 0) {
                    PasscodeViewModel vm = activity.getViewModel();
                    String empty = "";
                    int length = text.length();
                    boolean complete = length == 4;
                    if (complete) {
                        // The comparison runs only at four characters; with 1234 stored, typing
                        // 1243 clears the stored passcode, posts an error toast and sets valid,
                        // confirmed and both live flags to false.
                        boolean matches = text.equals(vm.passcode);
                        MutableLiveData matchLive = vm.passcodeMatchLive;
                        if (matches) {
                            vm.passcodeConfirmed = true;
                            matchLive.setValue(true);
                        } else {
                            vm.passcode = empty;
                            Object value = vm.repository.localeState.getValue();
                            // The toast stays null when no localization is loaded or it has no
                            // wrong-passcode text, and null is still posted.
                            ToastMsg toast = null;
                            VeldevioLocalization loc = (VeldevioLocalization) value;
                            if (loc != null) {
                                String wrongPasscode = loc.getWrongPasscode();
                                if (wrongPasscode != null) {
                                    toast = new ToastMsg(wrongPasscode, ToastType.Error);
                                }
                            }
                            vm.toastState.setValue(toast);
                            vm.passcodeConfirmed = false;
                            vm.passcodeValid = false;
                            vm.passcodeValidLive.setValue(false);
                            matchLive.setValue(false);
                        }
                    }
                    // passcodeConfirmed is read after the check, so once a match has been seen,
                    // any later non-empty text, even shorter than four characters, clicks
                    // binding.l again and hides the keyboard.
                    boolean confirmed = vm.passcodeConfirmed;
                    if (confirmed) {
                        binding.l.performClick();
                        UiUtils.hideKeyboard(activity);
                    }
                }
                return unit;
            }
        }
    }
}
