package com.ixrevan.sns.internal.features.presentation.preview.esign

// State update with copy and no capturing
internal class HandleFileDownloadSuccessCoroutine() {
    /**
     * Resets content to a default Content(); the loading flag is left as it was.
     */
    suspend operator fun invoke(s: SNSESignViewModel.MarketViewModel): SNSESignViewModel.MarketViewModel {
        return s.copy(
          content = SNSESignViewModel.Content()
        )
    }
}
