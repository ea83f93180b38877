package co.belrabex.hvqrmodule.listeners

/** The QR module's camera-permission dialog: its button was pressed. */
fun interface PermDialogCallback {
    fun onActionClick()
}
