package com.ixrevan.sns.internal.features.presentation.preview.esign

// State update with copy and no capturing
internal class OnCheckCodeCoroutine() {
    /**
     * Shows loading while the code is checked; other fields are unchanged.
     */
    suspend operator fun invoke(s: SNSESignViewModel.MarketViewModel): SNSESignViewModel.MarketViewModel {
        return s.copy(
          isLoading = true
        )
    }
}
