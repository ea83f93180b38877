package app.veldevio.exchange.models

/** Whether a screen's data is still loading (its overlay shown) or ready (overlay hidden). */
sealed class VeldevioLoadingState {
    object Loading : VeldevioLoadingState()
    object Ready : VeldevioLoadingState()
}
