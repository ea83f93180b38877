package com.ixrevan.sns.internal.features.presentation.preview.esign

// State update with copy and no capturing
internal class OnResendCodeCoroutine() {
    /**
     * Resending the code shows loading; the rest of the state is kept.
     */
    suspend operator fun invoke(s: SNSESignViewModel.MarketViewModel): SNSESignViewModel.MarketViewModel {
        return s.copy(
          isLoading = true
        )
    }
}
