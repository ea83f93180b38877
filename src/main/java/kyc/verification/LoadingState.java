/*
 * Stateless FuturesUiState subtype, shared through the single INSTANCE field.
 */
package kyc.verification;

public final class LoadingState extends FuturesUiState {
    public static final LoadingState INSTANCE = new LoadingState();
}
