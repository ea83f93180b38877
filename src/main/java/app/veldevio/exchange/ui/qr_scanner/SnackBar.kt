package app.veldevio.exchange.ui.qr_scanner

import android.app.Activity
import app.support.UiUtils
import app.veldevio.exchange.models.ToastType

/** The scanner's messages, shown as the app's snackbar over the screen's content. */
object SnackBar {
    /** A failed scan or import: [message] with the failure icon. */
    fun error(activity: Activity, message: Any?) =
        UiUtils.showToast(activity.findViewById(android.R.id.content), message?.toString().orEmpty(), ToastType.Error)

    /** A code read: [text] with the success icon. */
    fun showSnackBar(activity: Activity, text: String) =
        UiUtils.showToast(activity.findViewById(android.R.id.content), text, ToastType.Success)
}
