package app.veldevio.exchange.ui.security_settings.anti_phishing

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg

/**
 * The text to show for what a request posted: a ToastMsg's or a response's message, a plain
 * text as it is, and an HTTP status as "Error <code>" (429 reads as too many requests).
 */
fun getMessageFromResponse(value: Any?): String = when (value) {
    null -> ""
    is ToastMsg -> value.message
    is BaseResponse<*> -> value.message
    is CharSequence -> value.toString()
    429 -> "Too many requests, please try again later"
    is Int -> "Error $value"
    else -> value.toString()
}

/** Text encodings of the codes the security screens store. */
object DataTransformer {
    /** [text] as Base64 (UTF-8, no line breaks). */
    fun base64Encode(text: String): String =
        android.util.Base64.encodeToString(text.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)
}
