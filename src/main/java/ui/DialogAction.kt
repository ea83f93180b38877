package ui

/**
 * The look of DialogHelper's error dialog. The screens ask for it under the names of their
 * dialogs: adding funds, closing a window and the KYC prompt.
 */
enum class DialogAction {
    DEAD,
    WIFI,
    TRANSACTION,
    SOCKET,
    NOT_FOUND;

    companion object {
        @JvmField val addFunds = WIFI
        @JvmField val CloseWindow = TRANSACTION
        @JvmField val kycPOPup = DEAD
    }
}
