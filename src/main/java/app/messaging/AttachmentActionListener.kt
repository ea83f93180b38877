package app.messaging

/** The attachment menu of a chat screen. */
interface AttachmentActionListener {
    fun onSelectDocumentClicked()

    fun onSelectMediaClicked()

    fun onTakePhotoClicked()
}
