package norrolio;

/** The activity component's injector for the InfoKyc screen; it injects no fields. */
public interface InfoKycActivityInjector {
}
