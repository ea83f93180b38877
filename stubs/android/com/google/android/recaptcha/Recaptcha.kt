/*
 * Stand-in for Google reCAPTCHA Enterprise (com.google.android.recaptcha): no captcha service can
 * be had here. The client answers every action with a fresh one-time token, which the stand-in
 * server takes as a passed captcha (a non-empty pass_token).
 */
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        if (siteKey.isEmpty()) Result.failure(IllegalArgumentException("no site key"))
        else Result.success(RecaptchaClient())
}

class RecaptchaClient internal constructor() {
    suspend fun execute(action: RecaptchaAction): Result<String> =
        Result.success("${action.action}.${UUID.randomUUID()}")
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")
    }
}
