package elteRex

/** The end of a QR scan flow; any state finishes the scan screen with RESULT_OK. */
sealed class QrScanState

/** The QR login was confirmed by the server (its status code 200). */
object QrLoginSuccess : QrScanState()
