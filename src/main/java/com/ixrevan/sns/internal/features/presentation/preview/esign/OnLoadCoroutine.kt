package com.ixrevan.sns.internal.features.presentation.preview.esign

// State update with copy and no capturing
internal class OnLoadCoroutine() {
    /**
     * Loading starts on load; every other field is copied unchanged.
     */
    suspend operator fun invoke(s: SNSESignViewModel.MarketViewModel): SNSESignViewModel.MarketViewModel {
        return s.copy(
          isLoading = true
        )
    }
}
