package com.ixrevan.sns.internal.features.presentation.preview.esign

// State update with copy and no capturing
internal class HandleAgreementsAcceptedCoroutine() {
    /**
     * Accepted agreements show loading; nothing else in the state changes.
     */
    suspend operator fun invoke(s: SNSESignViewModel.MarketViewModel): SNSESignViewModel.MarketViewModel {
        return s.copy(
          isLoading = true
        )
    }
}
