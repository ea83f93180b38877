/*
 * Stateless subtype of FuturesUiState, reused through its single shared INSTANCE.
 */
package kyc.verification;

public final class ErrorState extends FuturesUiState {
    public static final ErrorState INSTANCE = new ErrorState();
}
