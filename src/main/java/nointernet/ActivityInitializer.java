/*
 * Builds a no-argument callback whose only state is the index fixed in the constructor. invoke
 * switches on that index and reads one static int from one of thirteen screen classes, indexes 0
 * through 12. ClickHandler and NoInternetStateHandler each build it with index 0 and pass it to
 * UiUtils.runIfOnline next to a NoInternetFinisher. Because nothing is written, invoking the same
 * instance again gives the same result.
 */
package nointernet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.veldevio.exchange.ui.about_us.AboutUsActivity;
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity;
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.kyc_verification.KycVerificationActivity;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.no_internet.NoInternetActivity;
import app.veldevio.exchange.ui.reset_password.ResetPasswordActivity;
import app.veldevio.exchange.ui.security_settings.anti_phishing.AntiPhishingActivity;
import app.veldevio.exchange.ui.security_settings.biometric.BiometricActivity;
import app.veldevio.exchange.ui.signup.SignupActivity;
import app.veldevio.exchange.ui.user_survey.SurveyFormActivity;
import app.veldevio.exchange.ui.verification.withdraw.TellaNiaActivity;

// Only reads a static field of the chosen activity class and returns.
public final class ActivityInitializer implements Function0<Object> {
    /**
     * Set once by the constructor; any value outside 0 to 12, negatives included, takes the
     * default branch, which reads no field.
     */
    public final int caseIndex;

    public ActivityInitializer(int i) {
        this.caseIndex = i;
    }

    /**
     * Takes no arguments, so the outcome depends on caseIndex alone.
     */
    @Override
    public final Object invoke() {
        // Every branch, including default, returns this one shared Unit.INSTANCE instance.
        Unit unit = Unit.INSTANCE;
        // Example: caseIndex 10 reads LoginActivity.DEFAULT_VALUE, while caseIndex 13 or -1 goes
        // straight to default.
        switch (this.caseIndex) {
            case 0:
                int i = NoInternetActivity.defaultCode;
                return unit;
            case 1:
                int i2 = AboutUsActivity.DEFAULT_FLAG;
                return unit;
            case 2:
                int i3 = ChangePasswordActivity.defaultIndex;
                return unit;
            case 3:
                int i4 = ResetPasswordActivity.initialFlag;
                return unit;
            case 4:
                int i5 = CreatePasscodeActivity.NO_FLAGS;
                return unit;
            case 5:
                int i6 = AntiPhishingActivity.defaultMode;
                return unit;
            case 6:
                int i7 = BiometricActivity.defaultMode;
                return unit;
            case 7:
                int i8 = EnterPasscodeActivity.zeroValue;
                return unit;
            case 8:
                int i9 = SignupActivity.REQUEST_NONE;
                return unit;
            case 9:
                int i10 = KycVerificationActivity.stableFlag;
                return unit;
            case 10:
                int i11 = LoginActivity.DEFAULT_VALUE;
                return unit;
            case 11:
                int i12 = SurveyFormActivity.DEFAULT_STATE;
                return unit;
            case 12:
                int i13 = TellaNiaActivity.stateFlag;
                return unit;
            // Also covers indexes a caller might pass by mistake, so a bad index yields Unit
            // instead of throwing.
            default:
                return unit;
        }
    }
}
