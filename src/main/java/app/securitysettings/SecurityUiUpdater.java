/*
 * Applies one kind of update to the security settings screen, chosen by the int given at
 * construction. A User sets the status badges, a VeldevioLocalization sets the titles and
 * descriptions, and a Country shows or hides the phone row. Status text comes from the
 * localization last stored by the localization branch, so badges drawn before it arrives use
 * whatever that field held then. The user branch also records the 2FA flag that
 * SecurityVerificationActions later sends to the two-factor screen.
 */
package app.securitysettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.ActivitySecuritySettingsBinding;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.security_settings.SecuritySettingsActivity;

import app.support.UiUtils;
import app.support.ViewStyler;

public final class SecurityUiUpdater implements Function1 {

    /**
     * 0 expects a User, 1 a VeldevioLocalization, and any other value a Country. obj is cast
     * without checks, so a wrong type throws ClassCastException.
     */
    public final int i;

    public final SecuritySettingsActivity activity;

    public SecurityUiUpdater(SecuritySettingsActivity securitySettingsActivity, int i) {
        this.i = i;
        this.activity = securitySettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SecuritySettingsActivity activity = this.activity;

        switch (this.i) {
            case 0:
                // A null user fails at the first getter call.
                User user = (User) obj;
                int i10 = SecuritySettingsActivity.defaultMode;
                ActivitySecuritySettingsBinding binding = activity.binding();


                // Stored before drawing, so the two-factor action launched later reads the latest
                // flag as its is_enable extra.
                activity.injectionEnabled = user.getTwofaenabled();
                // Every badge below follows one pattern: a true state gets positive text, the
                // errorText color and a messageCardBackground background, and a false state gets
                // negative text, the warningText color and an iconTint background. Both pass the
                // same last argument, 100.
                if (user.getEmailverified()) {
                    binding.textFifteen.setText(activity.localization.getVerified());
                    ViewStyler.setTextColorResource(binding.textFifteen, R.color.errorText);
                    ViewStyler.setRoundedBackground(binding.textFifteen, R.color.messageCardBackground, R.color.messageCardBackground, 100);
                } else {
                    binding.textFifteen.setText(activity.localization.getUnverified());
                    ViewStyler.setTextColorResource(binding.textFifteen, R.color.warningText);
                    ViewStyler.setRoundedBackground(binding.textFifteen, R.color.iconTint, R.color.iconTint, 100);
                }


                // The phone badge uses the same Verified wording as email.
                if (user.getPhoneverified()) {
                    binding.textTwenty.setText(activity.localization.getVerified());
                    ViewStyler.setTextColorResource(binding.textTwenty, R.color.errorText);
                    ViewStyler.setRoundedBackground(binding.textTwenty, R.color.messageCardBackground, R.color.messageCardBackground, 100);
                } else {
                    binding.textTwenty.setText(activity.localization.getUnverified());
                    ViewStyler.setTextColorResource(binding.textTwenty, R.color.warningText);
                    ViewStyler.setRoundedBackground(binding.textTwenty, R.color.iconTint, R.color.iconTint, 100);
                }



                // Two-factor uses the Activated and Deactivated wording instead of Verified and
                // Unverified.
                if (user.getTwofaenabled()) {
                    binding.textTwentyTwo.setText(activity.localization.getActivated());
                    ViewStyler.setTextColorResource(binding.textTwentyTwo, R.color.errorText);
                    ViewStyler.setRoundedBackground(binding.textTwentyTwo, R.color.messageCardBackground, R.color.messageCardBackground, 100);
                } else {
                    binding.textTwentyTwo.setText(activity.localization.getDeactivated());
                    ViewStyler.setTextColorResource(binding.textTwentyTwo, R.color.warningText);
                    ViewStyler.setRoundedBackground(binding.textTwentyTwo, R.color.iconTint, R.color.iconTint, 100);
                }


                // Anti-phishing has no flag; the badge is on when UiUtils.isNotEmpty reports a
                // code.
                if (UiUtils.isNotEmpty(user.getAntiphishingCode())) {
                    binding.textTen.setText(activity.localization.getActivated());
                    ViewStyler.setTextColorResource(binding.textTen, R.color.errorText);
                    ViewStyler.setRoundedBackground(binding.textTen, R.color.messageCardBackground, R.color.messageCardBackground, 100);
                } else {
                    binding.textTen.setText(activity.localization.getDeactivated());
                    ViewStyler.setTextColorResource(binding.textTen, R.color.warningText);
                    ViewStyler.setRoundedBackground(binding.textTen, R.color.iconTint, R.color.iconTint, 100);
                }


                // The KYC badge is driven by the user's kycverified flag.
                if (user.getKycverified()) {
                    binding.textSeventeen.setText(activity.localization.getVerified());
                    ViewStyler.setTextColorResource(binding.textSeventeen, R.color.errorText);
                    ViewStyler.setRoundedBackground(binding.textSeventeen, R.color.messageCardBackground, R.color.messageCardBackground, 100);
                } else {
                    binding.textSeventeen.setText(activity.localization.getUnverified());
                    ViewStyler.setTextColorResource(binding.textSeventeen, R.color.warningText);
                    ViewStyler.setRoundedBackground(binding.textSeventeen, R.color.iconTint, R.color.iconTint, 100);
                }



                // Biometric state comes from SecurePrefs, not the User. Face or touch enabled is
                // enough, so face false with touch true shows Activated.
                if (activity.getViewModel().prefs.isFaceIdEnabled() || activity.getViewModel().prefs.isTouchIdEnabled()) {
                    binding.textThirteen.setText(activity.localization.getActivated());
                    ViewStyler.setTextColorResource(binding.textThirteen, R.color.errorText);
                    ViewStyler.setRoundedBackground(binding.textThirteen, R.color.messageCardBackground, R.color.messageCardBackground, 100);
                } else {
                    binding.textThirteen.setText(activity.localization.getDeactivated());
                    ViewStyler.setTextColorResource(binding.textThirteen, R.color.warningText);
                    ViewStyler.setRoundedBackground(binding.textThirteen, R.color.iconTint, R.color.iconTint, 100);
                }


                return unit;




            case 1:
                // Stored before use so later user updates draw badges in this language. This
                // branch itself redraws only the titles and descriptions, so badge texts change on
                // the next user update.
                activity.localization = (VeldevioLocalization) obj;
                ActivitySecuritySettingsBinding binding2 = activity.binding();
                VeldevioLocalization localization = activity.localization;
                // The phone title and description below are set even while layoutSix is hidden.
                binding2.textNine.setText(localization.getSecuritySettings());
                binding2.textFour.setText(localization.getEmailVerificationTitle());
                binding2.textEight.setText(localization.getTwoFaTitle());
                binding2.textOne.setText(localization.getAntiPhishingTitle());
                binding2.textFive.setText(localization.getIdentityVerificationTitle());
                binding2.textTwo.setText(localization.getBiometricTitle());
                binding2.textSix.setText(localization.getLoginHistoryTitle());
                binding2.textThree.setText(localization.getDeviceHistoryTitle());
                binding2.textSixteen.setText(localization.getEmailVerificationDesc2());
                binding2.textTwentyThree.setText(localization.getTwoFaDesc());
                binding2.textEleven.setText(localization.getAntiPhishingDesc());
                binding2.textEighteen.setText(localization.getIdentityVerificationDesc());
                binding2.textTwelve.setText(localization.getBiometricDesc());
                binding2.textNineteen.setText(localization.getLoginHistoryDesc());
                binding2.textFourteen.setText(localization.getDeviceHistoryDesc());
                binding2.textSeven.setText(localization.getPhoneVerifcationTitle());
                binding2.textTwentyOne.setText(localization.getPhoneVerificationDesc2());
                return unit;




            default:
                Country country = (Country) obj;
                int i12 = SecuritySettingsActivity.defaultMode;
                ActivitySecuritySettingsBinding binding3 = activity.binding();
                // The phone-verification row shows only for a non-null country with phone signup
                // on; a null country hides it just as phone signup off does.
                if (country != null && country.getPhoneSignup()) {
                    ViewStyler.show(binding3.layoutSix);
                } else {
                    ViewStyler.hide(binding3.layoutSix);
                }
                return unit;
        }
    }
}
