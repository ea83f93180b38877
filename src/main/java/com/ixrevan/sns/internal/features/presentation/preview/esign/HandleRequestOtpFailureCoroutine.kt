package com.ixrevan.sns.internal.features.presentation.preview.esign

// State update with copy and no capturing
internal class HandleRequestOtpFailureCoroutine() {
    /**
     * A failed OTP request stops loading; other fields keep their values.
     */
    suspend operator fun invoke(s: SNSESignViewModel.MarketViewModel): SNSESignViewModel.MarketViewModel {
        return s.copy(
          isLoading = false
        )
    }
}
