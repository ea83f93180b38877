package app.referral;

/** The activity component's injector for the ReferralDetails screen; it injects no fields. */
public interface ReferralDetailsComponent {
}
