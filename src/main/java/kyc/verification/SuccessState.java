/*
 * Stateless FuturesUiState subtype whose one shared INSTANCE callers reuse.
 */
package kyc.verification;

public final class SuccessState extends FuturesUiState {
    public static final SuccessState INSTANCE = new SuccessState();
}
