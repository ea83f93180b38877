package app.veldevio.exchange.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.databinding.ActivityCreatePasscodeBinding;
import app.veldevio.exchange.databinding.ActivityEnterPasscodeBinding;
import app.veldevio.exchange.databinding.ActivityCountryListBinding;
import app.veldevio.exchange.databinding.ActivitySelectCountryBinding;
import app.veldevio.exchange.ui.country_list.CountryListActivity;
import app.veldevio.exchange.databinding.ActivitySignupBinding;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.ui.select_country.SelectCountryActivity;
import app.veldevio.exchange.ui.signup.SignupActivity;
import app.veldevio.exchange.ui.verification.signup.SignupVerificationActivity;
import app.veldevio.exchange.databinding.ActivityForgotPasswordBinding;
import app.veldevio.exchange.databinding.ActivityResetPasswordBinding;
import app.veldevio.exchange.databinding.ActivityVerificationBinding;
import app.veldevio.exchange.ui.forgot_password.ForgotPasswordActivity;
import app.veldevio.exchange.ui.reset_password.ResetPasswordActivity;
import app.veldevio.exchange.ui.verification.forgot_password.ForgotPasswordVerificationActivity;
import app.veldevio.exchange.utils.SixDigitPinView;
import app.veldevio.exchange.databinding.ActivityLoginBinding;
import app.veldevio.exchange.databinding.ActivityTwoFactorVerificationBinding;
import app.socket.HomeViewModel;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.ui.splash.SplashActivity;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity;
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.main.MainScreenTest;
import app.veldevio.exchange.utils.FourDigitPinView;

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ui.SecurePrefs;

/** The "Account access" jobs, each from the screen the app opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountAccessTest {
    static final String PASSWORD = "Passw0rd!";
    ExchangeServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        // A device has its ANDROID_ID (the anonymous session sends it); the host's settings lack one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a9e7b3d4c60");
        // The first run: the splash signs in anonymously, loads the config and the texts, then the walkthrough.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        HomeViewModel state = splash.getViewModel().splashRepository;
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null && state.accountState.getValue() != null
                && state.localeState.getValue() != null);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the walkthrough the first run opens; each job below starts from the screen the app opens for it
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- helpers: drive the screens as a user would ----

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app's calls to the server answer until the condition holds (StartApp.idleUntil's bounds). */
    static void idleUntil(BooleanSupplier done) {
        StartApp.idleUntil(done);
        idle();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The intent of the Activity the screen starts next (after the server answered). */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started from " + from.getClass().getSimpleName() + "; shown: " + shown(from),
                intent != null);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The Activity the screen starts next, launched with the app's intent. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        return launch(expected, started(from, expected));
    }

    static void type(TextView field, String text) {
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /** A user's next tap comes more than a second later (the app's click listeners drop taps within a second). */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS);
    }

    static void click(View view) {
        pause();
        view.performClick();
        idle();
    }

    /** Taps the passcode's first digit and types the digits key by key; the app moves the focus on. */
    static void typePin(FourDigitPinView pin, String digits) {
        StartApp.type(pin.pinFields.get(0), digits);
        idle();
        oneDigitEach(pin.pinFields);
    }

    /** The focus moved on key by key: no field holds more than one digit. */
    static void oneDigitEach(java.util.List<? extends TextView> fields) {
        for (TextView field : fields) {
            assertTrue(field.getText().toString(), field.length() <= 1);
        }
    }

    /** The texts of the latest dialog, or "" when none is showing. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView()) + " | dialog: " + dialogText();
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    SecurePrefs prefs() {
        return SecurePrefs.of(app);
    }

    LoginActivity loginScreen() {
        return launch(LoginActivity.class, new Intent(app, LoginActivity.class));
    }

    /** Email and password typed, the login button pressed (the captcha stand-in answers). */
    static void logInByEmail(LoginActivity login, String email, String password) {
        ActivityLoginBinding b = (ActivityLoginBinding) login.getBinding();
        type(b.emailInput, email);
        type(b.passwordInput, password);
        click(b.primaryActions);
    }

    /** Presses a button of the alert dialog showing (DialogInterface.BUTTON_POSITIVE / _NEGATIVE). */
    static void pressDialogButton(int which) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        dialog.getButton(which).performClick();
        idle();
    }

    /** Presses the button of the app's info dialog showing. */
    static void pressInfoDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.confirmText).performClick();
        idle();
    }

    /** The passcode screen after a login: four digits, the same four again; the app then offers biometric unlock. */
    static void enterNewPasscode(CreatePasscodeActivity screen, String code) {
        ActivityCreatePasscodeBinding b = (ActivityCreatePasscodeBinding) screen.getBinding();
        typePin(b.i, code);
        typePin(b.j, code);
    }

    /** The passcode creation that follows a login, declining biometric unlock: the app goes on to main. */
    static void createPasscode(CreatePasscodeActivity screen, String code) {
        enterNewPasscode(screen, code);
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        started(screen, MainActivity.class);
    }

    // ---- login ----

    /** The screen shows the app's texts; email and password with the captcha, then the passcode: the session is
     *  saved, the app goes on to main. */
    @Test
    public void loginByEmailSavesSessionAndGoesToMain() {
        server.createUser("a1@exchange.example", PASSWORD);
        LoginActivity login = loginScreen();
        ActivityLoginBinding b = (ActivityLoginBinding) login.getBinding();
        VeldevioLocalization texts = (VeldevioLocalization) login.getViewModel().countrySource.localeState.getValue();
        assertEquals(texts.getLoginHalf(), b.headerText.getText().toString());
        assertEquals(texts.getEmail(), b.emailInput.getHint().toString());
        assertEquals(texts.getForgotPassword(), b.labelText9.getText().toString());
        assertEquals(texts.getSignup(), b.labelText14.getText().toString());
        MainScreenTest.assertTappable(b.primaryActions);
        logInByEmail(login, "a1@exchange.example", PASSWORD);
        CreatePasscodeActivity passcode = next(login, CreatePasscodeActivity.class);
        createPasscode(passcode, "1357");
        assertTrue(prefs().isLoggedIn());
        assertTrue(prefs().getAccessToken().length() > 0);
        assertEquals("1357", prefs().getPasscode());
        assertFalse(prefs().isFaceIdEnabled() || prefs().isTouchIdEnabled());
    }

    /** A wrong password shows the server's message in the app's error dialog; nothing is saved. */
    @Test
    public void wrongPasswordShowsError() {
        server.createUser("a1x@exchange.example", PASSWORD);
        LoginActivity login = loginScreen();
        logInByEmail(login, "a1x@exchange.example", "Wrong-pass1");
        idleUntil(() -> dialogText().contains("Incorrect"));
        assertTrue(dialogText(), dialogText().contains("Incorrect email, phone number or password"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs().isLoggedIn());
    }

    /** Turns 2FA on for an account as the user does in the security settings (get the secret, confirm a code). */
    void enableTwoFactor(String email) throws Exception {
        String access = (String) server.createUser(email, PASSWORD).get("accessToken");
        call("GET", "user/get-twofa", access, null);
        call("PUT", "user/enable-twofa", access, "{\"code\":\"" + server.twoFactorCode(email)
                + "\",\"captcha\":{\"pass_token\":\"t\"}}");
    }

    void call(String method, String path, String access, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + access);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
    }

    /** An account with 2FA: the step opens without its error; a wrong code typed digit by digit shows it and
     *  clears the pin, so does a pasted one (Paste fills the pin); the right one typed digit by digit goes on to the
     *  passcode and main. */
    @Test
    public void twoFactorStepRejectsWrongCodeThenLogsIn() throws Exception {
        enableTwoFactor("a1f@exchange.example");
        LoginActivity login = loginScreen();
        logInByEmail(login, "a1f@exchange.example", PASSWORD);
        TwoFactorVerificationActivity step = next(login, TwoFactorVerificationActivity.class);
        ActivityTwoFactorVerificationBinding b = step.binding();
        SixDigitPinView pin = (SixDigitPinView) b.pin;
        assertEquals(step.localization.getVerification2fa(), b.title.getText().toString());
        assertEquals(View.GONE, b.errorText.getVisibility());
        assertEquals("[]", StartApp.untappable(step.getWindow().getDecorView()).toString());
        String wrong = server.twoFactorCode("a1f@exchange.example").equals("000000") ? "111111" : "000000";
        typeCode(pin, wrong);
        idleUntil(() -> b.errorText.getVisibility() == View.VISIBLE);
        assertEquals(step.localization.getIncorrectVerification(), b.errorText.getText().toString());
        assertEquals("", pin.getEnteredPin());
        assertNull(shadowOf(step).peekNextStartedActivity());
        pause();
        app.getSystemService(android.content.ClipboardManager.class)
                .setPrimaryClip(android.content.ClipData.newPlainText("", wrong));
        StartApp.tap(b.pasteButton);
        assertEquals(wrong, pin.getEnteredPin());
        idleUntil(() -> pin.getEnteredPin().isEmpty());
        assertEquals("", pin.getEnteredPin());
        assertNull(shadowOf(step).peekNextStartedActivity());
        pause();
        typeCode(pin, server.twoFactorCode("a1f@exchange.example"));
        createPasscode(next(step, CreatePasscodeActivity.class), "2468");
        assertTrue(prefs().isLoggedIn());
    }

    // ---- app lock ----

    VeldevioLocalization texts(CreatePasscodeActivity screen) {
        return (VeldevioLocalization) screen.getViewModel().repository.localeState.getValue();
    }

    /** The screen shows the app's texts; a second entry that differs shows the app's wrong-passcode message and
     *  saves nothing; a match saves it. */
    @Test
    public void passcodeMismatchIsRejected() {
        server.createUser("a4@exchange.example", PASSWORD);
        LoginActivity login = loginScreen();
        logInByEmail(login, "a4@exchange.example", PASSWORD);
        CreatePasscodeActivity screen = next(login, CreatePasscodeActivity.class);
        ActivityCreatePasscodeBinding b = (ActivityCreatePasscodeBinding) screen.getBinding();
        assertEquals(texts(screen).getCreatePasscode(), b.e.getText().toString());
        assertEquals(texts(screen).getNext(), b.k.getText().toString());
        assertEquals("[]", StartApp.untappable(screen.getWindow().getDecorView()).toString());
        typePin(b.i, "1234");
        typePin(b.j, "4321");
        assertTrue(dialogText(), dialogText().contains(texts(screen).getWrongPasscode()));
        assertNull(prefs().getPasscode());
        assertNull(shadowOf(screen).peekNextStartedActivity());
        createPasscode(screen, "1234");
        assertEquals("1234", prefs().getPasscode());
    }

    /** Accepting the biometric offer after the passcode: the prompt's success (no real sensor here) stores the
     *  biometric flag the lock screen and settings read; declining (createPasscode) leaves it off. */
    @Test
    public void biometricOfferStoresTheSetting() throws Exception {
        server.createUser("a4b@exchange.example", PASSWORD);
        LoginActivity login = loginScreen();
        logInByEmail(login, "a4b@exchange.example", PASSWORD);
        CreatePasscodeActivity screen = next(login, CreatePasscodeActivity.class);
        enterNewPasscode(screen, "5555");
        assertTrue(dialogText(), dialogText().contains(screen.localization.getEnableBiometricAuthentication()));
        assertFalse(prefs().isFaceIdEnabled());
        // the prompt's success as the platform hands it back: no crypto object (a face or weak biometric)
        java.lang.reflect.Constructor<androidx.biometric.BiometricPrompt.AuthenticationResult> result =
                androidx.biometric.BiometricPrompt.AuthenticationResult.class.getDeclaredConstructor(
                        androidx.biometric.BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        screen.handleBiometricResult(new app.biometric.AuthSuccess(result.newInstance(null, 2)));
        started(screen, MainActivity.class);
        assertTrue(prefs().isFaceIdEnabled());
        assertFalse(prefs().isTouchIdEnabled());
        assertEquals("5555", prefs().getPasscode());
    }

    /** The lock screen: a wrong passcode shows the app's error, the right one (a slip mended with Delete) unlocks (RESULT_OK). */
    @Test
    public void enterPasscodeChecksTheSavedOne() {
        adapters2.CommonUtils.saveString(prefs(), "PREFS_PASSCODE", "9753");
        EnterPasscodeActivity lock = launch(EnterPasscodeActivity.class, new Intent(app, EnterPasscodeActivity.class));
        ActivityEnterPasscodeBinding b = (ActivityEnterPasscodeBinding) lock.getBinding();
        typePin(b.pinView, "1111");
        assertEquals(View.VISIBLE, b.errorText.getVisibility());
        String error = b.errorText.getText().toString();
        // the wrong-passcode text, or (once the server counted the attempt) the count of attempts left
        assertTrue(error, error.length() > 0 && (error.equals(lock.localization.getWrongPasscode())
                || error.startsWith(lock.localization.getEnterCorrectPasscode())));
        assertFalse(lock.isFinishing());
        // A slip mended with the keyboard's Delete: it empties the digit before the focused one and takes the focus there.
        typePin(b.pinView, "976");
        StartApp.delete(b.pinView, 1);
        assertEquals("97", b.pinView.getEnteredPin());
        StartApp.type(b.pinView.pinFields.get(2), "53");
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }

    // ---- forgot password ----

    /** Taps the pin's first field and types the code key by key; the app moves the focus on. */
    static void typeCode(SixDigitPinView pin, String digits) {
        StartApp.type(pin.pinFields.get(0), digits);
        idle();
        oneDigitEach(pin.pinFields);
    }

    /** From the login screen: the emailed code (a wrong one is refused; Resend sends another), the new password (the screen shows the
     *  app's texts; a different repeat is refused), the success dialog, then it logs in. */
    @Test
    public void forgotPasswordResetsAndNewPasswordLogsIn() {
        String email = "a3@exchange.example";
        String fresh = "N3wPassword!";
        server.createUser(email, PASSWORD);
        LoginActivity login = loginScreen();
        click(((ActivityLoginBinding) login.getBinding()).labelText9);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        ActivityForgotPasswordBinding f = (ActivityForgotPasswordBinding) forgot.getBinding();
        assertEquals("[]", StartApp.untappable(forgot.getWindow().getDecorView()).toString());
        type(f.emailInput, email);
        click(f.footerText);
        ForgotPasswordVerificationActivity verify = next(forgot, ForgotPasswordVerificationActivity.class);
        ActivityVerificationBinding v = verify.binding();
        assertEquals("[]", StartApp.untappable(verify.getWindow().getDecorView()).toString());
        assertFalse(shown(verify), v.firstLabel.isShown());
        String code = server.lastCode(email);
        typeCode(v.pinView, code.equals("000000") ? "111111" : "000000");
        assertTrue(v.fourthTextView.isEnabled());
        click(v.fourthTextView);
        // The server refuses the code; the screen shows its message for a few seconds (a snackbar), so the wait keeps
        // what the screen showed on the way, and a failure tells the server's answer from the screen's.
        String refused = "POST /api/v1/auth/verify-code 400";
        idleUntil(() -> server.requests().contains(refused));
        assertTrue(server.requests().toString(), server.requests().contains(refused));
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        BooleanSupplier refusalShown = () -> {
            seen.add(shown(verify));
            return String.join("", seen).contains("Invalid verification code");
        };
        idleUntil(refusalShown);
        // On a failure: whether the screen's view model got the server's message (the snackbar then did not show it).
        assertTrue("errorFlag: " + verify.getViewModel().errorFlag.getValue() + ", shown: " + seen, refusalShown.getAsBoolean());
        // The code typed over the kept wrong one from its first digit: each digit replaces the one in its field.
        typeCode(v.pinView, code);
        assertEquals(code, v.pinView.getEnteredPin());
        // Resend empties the pin and sends a new code, which is typed.
        click(v.secondLabel);
        idleUntil(() -> !code.equals(server.lastCode(email)));
        typeCode(v.pinView, server.lastCode(email));
        click(v.fourthTextView);
        ResetPasswordActivity reset = next(verify, ResetPasswordActivity.class);
        ActivityResetPasswordBinding r = (ActivityResetPasswordBinding) reset.getBinding();
        VeldevioLocalization texts = (VeldevioLocalization) reset.getViewModel().sessionService.localeState.getValue();
        assertEquals(texts.getForgotPasswordTitle(), r.hintText.getText().toString());
        assertEquals(texts.getConfirm(), r.labelText6.getText().toString());
        assertEquals(texts.getMinChar(), r.labelText1.getText().toString());
        assertEquals("[]", StartApp.untappable(reset.getWindow().getDecorView()).toString());
        StartApp.type(r.confirmPasswordInput, fresh);
        type(r.passwordInput, fresh + "?");
        assertTrue(r.labelText6.isEnabled());
        click(r.labelText6);
        idleUntil(() -> dialogText().contains("Passwords must match"));
        assertTrue(dialogText(), dialogText().contains("Passwords must match"));
        pressInfoDialog();
        type(r.passwordInput, fresh);
        click(r.labelText6);
        idleUntil(() -> dialogText().contains(texts.getPasswordChangeSuccess()));
        assertTrue(dialogText(), dialogText().contains(texts.getPasswordChangeSuccess()));
        pressInfoDialog();
        assertTrue(shown(reset), reset.isFinishing());
        LoginActivity again = loginScreen();
        logInByEmail(again, email, fresh);
        started(again, CreatePasscodeActivity.class);
    }

    // ---- sign-up ----

    /** The login screen's sign-up opens the country pick; its search box opens the country list, and the country
     *  picked there is the form's (dial code). The form (email, password, terms) sends the code; a wrong code shows
     *  the server's message, resend sends a new one, and that one creates the account; the passcode step saves it. */
    @Test
    public void signupFromCountryPickVerifiesTheCode() {
        String email = "a2@exchange.example";
        LoginActivity login = loginScreen();
        click(((ActivityLoginBinding) login.getBinding()).labelText11);
        SelectCountryActivity pick = next(login, SelectCountryActivity.class);
        ActivitySelectCountryBinding p = (ActivitySelectCountryBinding) pick.getBinding();
        assertTrue(shown(pick), shown(pick).contains("Select Country") && shown(pick).contains("Continue"));
        click(p.linearLayout);
        Intent open = started(pick, CountryListActivity.class);
        CountryListActivity list = launch(CountryListActivity.class, open);
        ActivityCountryListBinding l = (ActivityCountryListBinding) list.getBinding();
        assertEquals(list.localization.getCountryRegionTitle(), l.e.getText().toString());
        idleUntil(() -> l.f.getAdapter() != null && l.f.getAdapter().getItemCount() > 1);
        assertFalse(l.g.getRoot().isShown());
        assertEquals("[]", StartApp.untappable(list.getWindow().getDecorView()).toString());
        // A search that matches no country shows the list's empty view; clearing it brings the rows back.
        type(l.b, "zzzz");
        assertEquals(0, l.f.getAdapter().getItemCount());
        assertTrue(l.g.getRoot().isShown());
        type(l.b, "");
        assertFalse(l.g.getRoot().isShown());
        l.f.measure(0, 0);
        l.f.layout(0, 0, 1080, 1920);
        l.f.getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        shadowOf(pick).receiveResult(open, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Country country = pick.getSelectedCountry();
        assertEquals(country.getName(), p.textTwo.getText().toString());
        MainScreenTest.assertTappable(p.linearLayout);
        click(p.textOne);
        SignupActivity form = next(pick, SignupActivity.class);
        ActivitySignupBinding b = (ActivitySignupBinding) form.getBinding();
        assertEquals(country.getDialCode(), b.dialCodeText.getText().toString());
        assertEquals(form.localization.getSignup(), b.p.getText().toString());
        type(b.emailInput, email);
        type(b.passwordInput, "Passw0rd!23");
        StartApp.type(b.confirmPasswordInput, "Passw0rd!23");
        b.termsCheckbox.setChecked(true);
        click(b.signupButton);
        SignupVerificationActivity verify = next(form, SignupVerificationActivity.class);
        ActivityVerificationBinding v = verify.binding();
        assertEquals("[]", StartApp.untappable(verify.getWindow().getDecorView()).toString());
        String code = server.lastCode(email);
        typeCode(v.pinView, code.equals("000000") ? "111111" : "000000");
        click(v.fourthTextView);
        idleUntil(() -> shown(verify).contains("Invalid verification code"));
        assertTrue(shown(verify), shown(verify).contains("Invalid verification code"));
        assertNull(shadowOf(verify).peekNextStartedActivity());
        click(v.secondLabel);
        idleUntil(() -> !code.equals(server.lastCode(email)));
        typeCode(v.pinView, server.lastCode(email));
        click(v.fourthTextView);
        createPasscode(next(verify, CreatePasscodeActivity.class), "8642");
        assertTrue(prefs().isLoggedIn());
        assertTrue(prefs().getUserJson().contains(email));
    }

    /** The form's tabs, links and back show their words; it opens without its error messages and is checked before anything is sent: a weak password shows
     *  the rule's message, and a strong one without the terms ticked shows the terms error and sends nothing either. */
    @Test
    public void signupFormRefusesWeakPasswordAndUntickedTerms() {
        SignupActivity form = launch(SignupActivity.class, new Intent(app, SignupActivity.class));
        ActivitySignupBinding b = (ActivitySignupBinding) form.getBinding();
        MainScreenTest.assertTappable(b.backButton, b.emailTab, b.phoneTab, b.individualTab, b.corporateTab, b.loginLink, b.selectCountryButton, b.inviteCodeToggle);
        assertEquals(form.localization.getIndividual(), b.individualTab.getText().toString());
        assertEquals(View.GONE, b.D.getVisibility());
        type(b.emailInput, "a2x@exchange.example");
        type(b.passwordInput, "password");
        b.termsCheckbox.setChecked(true);
        click(b.signupButton);
        assertEquals(form.localization.getInvalidPassword(), b.B.getText().toString());
        type(b.passwordInput, "Passw0rd!23");
        b.termsCheckbox.setChecked(false);
        click(b.signupButton);
        idle();
        assertEquals(View.VISIBLE, b.D.getVisibility());
        assertNull(shadowOf(form).peekNextStartedActivity());
        assertNull(server.lastCode("a2x@exchange.example"));
    }

    // ---- login by phone ----

    /** An account whose phone was added (as the security settings do) logs in on the phone tab: the number
     *  typed after the dial code of the country the screen offers. */
    @Test
    public void loginByPhoneWithCountryCode() throws Exception {
        String access = (String) server.createUser("a1p@exchange.example", PASSWORD).get("accessToken");
        LoginActivity login = loginScreen();
        ActivityLoginBinding b = (ActivityLoginBinding) login.getBinding();
        idleUntil(() -> login.getViewModel().selectedCountry.getValue() != null);
        String dial = login.getViewModel().selectedCountry.getValue().getDialCode();
        assertEquals(dial, b.labelText6.getText().toString());
        String phone = dial.replace("+", "") + "5550001234";
        call("POST", "auth/send-profile-code", access, "{\"phonenumber\":\"" + phone + "\"}");
        call("POST", "auth/verify-profile-code", access, "{\"phonenumber\":\"" + phone + "\",\"code\":\""
                + server.lastCode(phone) + "\"}");
        click(b.labelText13);
        type(b.confirmInput, "5550001234");
        type(b.passwordInput, PASSWORD);
        click(b.primaryActions);
        createPasscode(next(login, CreatePasscodeActivity.class), "1470");
        assertTrue(prefs().isLoggedIn());
        assertTrue(prefs().getUserJson().contains("a1p@exchange.example"));
    }
}
