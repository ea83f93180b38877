package referral;

/** The activity component's injector for the Referral screen; it injects no fields. */
public interface ReferralActivityInjector {
}
