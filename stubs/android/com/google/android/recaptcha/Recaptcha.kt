// Stand-in for Google's reCAPTCHA client (a captcha service that can't be had here): only the calls
// the app makes. A client is made for any site key; each execute hands out a fresh one-time token
// for the action, which the stand-in server accepts as the captcha's pass token.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

/** The action a token is asked for. */
class RecaptchaAction private constructor(val action: String) {
    override fun toString(): String = action

    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}

/** A client bound to one site key. */
interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10_000L): Result<String>
}

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10_000L): Result<RecaptchaClient> =
        if (siteKey.isBlank()) {
            Result.failure(IllegalArgumentException("No site key"))
        } else {
            Result.success(object : RecaptchaClient {
                override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
                    Result.success("$siteKey.${action.action}.${UUID.randomUUID()}")
            })
        }
}
