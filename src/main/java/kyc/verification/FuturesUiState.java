package kyc.verification;

/**
 * The state of a screen's pending request: LoadingState, SuccessState or ErrorState.
 */
public abstract class FuturesUiState {
}
