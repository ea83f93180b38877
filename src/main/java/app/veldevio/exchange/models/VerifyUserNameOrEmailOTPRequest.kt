package app.veldevio.exchange.models

/**
 * The 2FA screen's verify request: the code typed (empty until the view model fills it in), the
 * login session's token, and the captcha's score and sc values.
 */
data class VerifyUserNameOrEmailOTPRequest(
    val code: String,
    val token: String,
    val score: Double = 0.0,
    val sc: Int = 0,
)
