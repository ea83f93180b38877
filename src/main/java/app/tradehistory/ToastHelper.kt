package app.tradehistory

import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType

/** Toasts of the order screens, shown over the activity in front. */
object ToastHelper {
    fun error(message: String?) {
        VeldevioApp.showToast(ToastMsg(message.orEmpty(), ToastType.Error))
    }
}
