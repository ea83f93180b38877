package derivatives;

/** The fragment component's injector for the derivatives screen; it injects no fields. */
public interface DerivativesFragmentInjector {
}
