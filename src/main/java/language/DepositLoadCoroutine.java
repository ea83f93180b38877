package language;

/** The activity component's injector for the Language screen; it injects no fields. */
public interface DepositLoadCoroutine {
}
