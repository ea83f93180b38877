package com.ixrevan.sns.internal.features.presentation.preview.esign

// State update with copy and no capturing
internal class HandleInvalidSubmissionCoroutine() {
    /**
     * Invalid submission stops loading; the rest of the state stays as is.
     */
    suspend operator fun invoke(s: SNSESignViewModel.MarketViewModel): SNSESignViewModel.MarketViewModel {
        return s.copy(
          isLoading = false
        )
    }
}
