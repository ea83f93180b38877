package twofactorauth;

/** The activity component's injector for the TwoFactorAuth screen; it injects no fields. */
public interface TwoFactorAuthActivityInjector {
}
