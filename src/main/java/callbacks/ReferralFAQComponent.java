package callbacks;

/** The activity component's injector for one of its screens; it injects no fields. */
public interface ReferralFAQComponent {
}
