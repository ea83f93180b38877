package app.veldevio.exchange.models

import androidx.annotation.Keep

/**
 * Without arguments, a toast is an empty-message error.
 */
@Keep
data class ToastMsg(val message: String = "", val type: ToastType = ToastType.Error)
