package co.belrabex.hyperkyc.ui.models

/**
 * The state of one config fetch: Loading, then Success with the fetched value or Failed with the
 * error's message.
 */
sealed class NetworkUIState {
    object Loading : NetworkUIState()

    data class Success(val data: Any?) : NetworkUIState()

    data class Failed(val message: String?) : NetworkUIState()
}
