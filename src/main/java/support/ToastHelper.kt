package support

import android.view.View
import android.widget.Toast
import app.support.UiUtils
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.ToastType

/** The app's toasts: the styled toast on a screen's view (UiUtils.showToast), or a plain one for an error with no view at hand. */
object ToastHelper {
    @JvmStatic
    fun showToast(view: View, message: String?, type: ToastType) = UiUtils.showToast(view, message, type)

    /** A short toast of [message] on the application's context. */
    @JvmStatic
    fun error(message: String?) {
        Toast.makeText(VeldevioApp.instance, message.orEmpty(), Toast.LENGTH_SHORT).show()
    }
}
