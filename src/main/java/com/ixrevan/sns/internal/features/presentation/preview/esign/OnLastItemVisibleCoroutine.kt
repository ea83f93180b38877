package com.ixrevan.sns.internal.features.presentation.preview.esign

// State update with copy and no capturing
internal class OnLastItemVisibleCoroutine() {
    /**
     * Only marks the last item visible; loading state is left unchanged.
     */
    suspend operator fun invoke(s: SNSESignViewModel.MarketViewModel): SNSESignViewModel.MarketViewModel {
        return s.copy(
          lastItemVisible = true
        )
    }
}
