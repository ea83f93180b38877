package com.ixrevan.sns.internal.features.presentation.preview.esign

// State update with copy and no capturing
internal class HandleInitFailureCoroutine() {
    /**
     * Init failure clears the loading flag; other fields copy over unchanged.
     */
    suspend operator fun invoke(s: SNSESignViewModel.MarketViewModel): SNSESignViewModel.MarketViewModel {
        return s.copy(
          isLoading = false
        )
    }
}
