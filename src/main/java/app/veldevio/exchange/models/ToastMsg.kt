package app.veldevio.exchange.models

import androidx.annotation.Keep
import login.LoginState
import twofactor.TwoFactorResult

/**
 * Without arguments, a toast is an empty-message error. The login and two-factor view models post
 * it among their states, so it is one of each.
 */
@Keep
data class ToastMsg @JvmOverloads constructor(val message: String = "", val type: ToastType = ToastType.Error) : LoginState, TwoFactorResult {
    /** The same [message] and [type] under the names the buy-crypto history screen reads. */
    val msg: String get() = message
    val msgType: ToastType get() = type

    /** Kotlin's default-arguments constructor as the Java helpers call it: bit 2 of [mask] takes type's default. */
    constructor(message: String, type: ToastType?, mask: Int, marker: Any?) : this(message, if (mask and 2 != 0 || type == null) ToastType.Error else type)
}
