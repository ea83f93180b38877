package twofactorauth

import app.veldevio.exchange.models.request.EnableTwoFaRequest
import app.veldevio.exchange.ui.two_factor_auth.TwoFactorAuthActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutines the 2FA screen's helpers launch, each handing on to its suspend function.

/** Gets a reCAPTCHA token and enables 2FA with it (fetchRecaptchaToken). */
class GoogleCaptchaJob(
    private val activity: TwoFactorAuthActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.fetchRecaptchaToken()
}

/** Turns 2FA off (disableTwoFa). */
class DisableTwoFaJob(
    private val viewModel: TwoFactorAuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.disableTwoFa()
}

/** Loads the 2FA secret and QR data (getProfile). */
class LoadTwoFaJob(
    private val viewModel: TwoFactorAuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getProfile()
}

/** Turns 2FA on with the typed code, the secret and the captcha (enableTwoFa). */
class EnableTwoFaJob(
    private val viewModel: TwoFactorAuthViewModel,
    private val request: EnableTwoFaRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.enableTwoFa(request)
}
