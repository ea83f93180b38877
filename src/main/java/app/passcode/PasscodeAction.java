/*
 * Runs one of several no-argument callbacks for the passcode creation screen, picked by the type
 * given at construction, and returns Unit from every branch so it fits Kotlin's Function0. The
 * branches refocus the first PIN field, start a biometric prompt, post PasscodeCompleted into the
 * view model's passcodeState, press back, or persist the confirmed passcode and login session. The
 * persisting branch ends by posting BiometricRequired or PasscodeCompleted, the two results
 * PasscodeCallback type 1 acts on. Exceptions, including checked ones from the cipher setup, leave
 * invoke unchanged through rethrow.
 */
package app.passcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import app.veldevio.exchange.models.AnonymousResponse;
import app.veldevio.exchange.models.LoginResponse;
import app.veldevio.exchange.models.PushTopic;
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity;
import app.veldevio.exchange.utils.FourDigitPinView;

import app.socket.HomeViewModel;
import app.support.UiUtils;
import app.support.ViewStyler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import adapters2.CommonUtils;

import androidx.viewbinding.internal.BiometricAuth;

import crypto.CipherHelper;

import ui.SecurePrefs;

public final class PasscodeAction implements Function0 {

    /**
     * Selects the branch of invoke: 0 to 6 each have a case, and any other value runs the
     * save-and-finish branch.
     */
    public final int type;
    public final CreatePasscodeActivity activity;

    public PasscodeAction(CreatePasscodeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The whole switch is wrapped so that checked exceptions from Cipher.getInstance and init
        // can escape a method that declares none.
        try {
            switch (this.type) {
                // Cases 0 and 1 do the same thing: they put the first PIN view back at index 0,
                // restyle its first field, open the keyboard on it and focus it, so entry restarts
                // from the first digit.
                case 0: {
                    FourDigitPinView pinView = activity.getBinding().i;
                    pinView.currentIndex = 0;
                    ArrayList arrayList = pinView.pinFields;
                    ViewStyler.setRoundedBackground((View) arrayList.get(0), 2131099690, 2131100556, 20);
                    UiUtils.showKeyboard((EditText) arrayList.get(0));
                    ((EditText) arrayList.get(0)).requestFocus();
                    return Unit.INSTANCE;
                }
                case 1: {
                    FourDigitPinView pinView = activity.getBinding().i;
                    pinView.currentIndex = 0;
                    ArrayList arrayList = pinView.pinFields;
                    ViewStyler.setRoundedBackground((View) arrayList.get(0), 2131099690, 2131100556, 20);
                    UiUtils.showKeyboard((EditText) arrayList.get(0));
                    ((EditText) arrayList.get(0)).requestFocus();
                    return Unit.INSTANCE;
                }
                case 2: {
                    // canAuthenticate returns 0 (BIOMETRIC_SUCCESS) when the given authenticator
                    // mask can be used now; the first mask is preferred over the second.
                    boolean strongAvailable = BiometricManager.from(activity.getApplicationContext()).canAuthenticate(15) == 0;
                    boolean weakAvailable = BiometricManager.from(activity.getApplicationContext()).canAuthenticate(255) == 0;
                    if (strongAvailable) {
                        // The string resource is passed to CipherHelper.getSecretKey to select the
                        // key the cipher is initialised with.
                        String string = activity.getString(2132017602);
                        activity.cryptoHelper = new CipherHelper();
                        // An AES/GCM cipher in encrypt mode is wrapped in a CryptoObject for the
                        // prompt, and the adapter routes the prompt result to
                        // encryptAndStoreServerToken.
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        cipher.init(Cipher.ENCRYPT_MODE, CipherHelper.getSecretKey(string));
                        BiometricAuth.createPrompt(activity, new PasscodeCallbackAdapter(1, activity, CreatePasscodeActivity.class, "encryptAndStoreServerToken", "encryptAndStoreServerToken(Lapp/veldevio/exchange/biometric/BiometricResult;)V", 0, 0)).authenticateWithCipher(BiometricAuth.buildPromptInfo(activity), new BiometricPrompt.CryptoObject(cipher));
                    } else if (weakAvailable) {
                        // Without the first mask, the prompt runs with no crypto object and the
                        // adapter differs only in its last argument; if neither mask is usable, no
                        // prompt appears and only Unit is returned.
                        BiometricAuth.createPrompt(activity, new PasscodeCallbackAdapter(1, activity, CreatePasscodeActivity.class, "encryptAndStoreServerToken", "encryptAndStoreServerToken(Lapp/veldevio/exchange/biometric/BiometricResult;)V", 0, 1)).authenticate(BiometricAuth.buildPromptInfo(activity), null);
                    }
                    return Unit.INSTANCE;
                }
                // Cases 3, 4 and 5 each post PasscodeCompleted, moving on without biometric setup.
                case 3: {
                    activity.getViewModel().passcodeState.setValue(PasscodeCompleted.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 4: {
                    activity.getViewModel().passcodeState.setValue(PasscodeCompleted.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 5: {
                    activity.getViewModel().passcodeState.setValue(PasscodeCompleted.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 6:
                    // Case 6 hands control to the activity's back-press handling.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                default: {
                    // Nothing is saved unless biometricReady is set and both entries passed:
                    // passcodeValid (exactly four characters) and passcodeConfirmed (the second
                    // entry matched).
                    if (activity.biometricReady) {
                        PasscodeViewModel vm = activity.getViewModel();
                        if (vm.passcodeValid && vm.passcodeConfirmed) {
                            String passcode = vm.passcode;
                            SecurePrefs sp = vm.prefs;
                            // The passcode is stored before the login check, so it is kept even
                            // when there is no login response to persist.
                            CommonUtils.saveString(sp, "PREFS_PASSCODE", passcode);
                            LoginResponse loginResponse2 = vm.loginResponse;
                            HomeViewModel vm2 = vm.repository;
                            // With a login response, the session is written to prefs (login flag,
                            // both tokens, currency, user and permission JSON, push topics,
                            // captcha type), and the live user and account config are updated.
                            if (loginResponse2 != null) {
                                sp.getPrefs().edit().putBoolean("PREFS_IS_LOGIN", true).apply();
                                sp.setAccessToken(loginResponse2.getToken().getAccessToken());
                                sp.setRefreshToken(loginResponse2.getToken().getRefreshToken());
                                String currency = loginResponse2.getUser().getCurrency();
                                if (currency != null) {
                                    sp.setCurrency(currency);
                                } else {
                                    sp.setCurrency("");
                                }
                                sp.setUserJson(loginResponse2.getUser().toJSON());
                                String json = loginResponse2.getPermission().toJSON();
                                sp.getPrefs().edit().putString("PREFS_PERMISSION_JSON", json).apply();
                                List<PushTopic> pushTopics = loginResponse2.getConfig().getPushTopics();
                                // Push topics are serialised by Gson into a JSON array string; for
                                // example, a list of two topics becomes a two-element array.
                                Gson gson = new Gson();
                                JsonElement element = gson.toJsonTree(pushTopics);
                                String topicsJson = element.toString();
                                CommonUtils.saveString(sp, "PREFS_PUSH_TOPICS", topicsJson);
                                vm2.userLive.setValue(loginResponse2.getUser());
                                // The account config is only replaced when the account state
                                // already holds a value.
                                AnonymousResponse anonResp = (AnonymousResponse) vm2.accountState.getValue();
                                if (anonResp != null) {
                                    anonResp.setConfig(loginResponse2.getConfig());
                                }
                                // The captcha setting is stored as text through String.valueOf.
                                String string = String.valueOf(loginResponse2.getConfig().getCaptcha());
                                sp.setCaptchaType(string);
                            }
                            // The loading indicator is cleared whether or not a login response
                            // existed.
                            vm2.getLoadingLive().setValue(false);
                            // From API 23 (M) the flow goes through the biometric offer; older
                            // devices complete directly.
                            boolean isM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
                            if (isM) {
                                vm.passcodeState.setValue(BiometricRequired.INSTANCE);
                            } else {
                                vm.passcodeState.setValue(PasscodeCompleted.INSTANCE);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable e) {
            // Written as a throw so the compiler sees the branch end; rethrow itself never
            // returns.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown unchanged and the declared return value is never produced.
        throw (T) thrown;
    }
}
