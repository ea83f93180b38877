/*
 * Holds captcha verification results, each a String under the snake_case key named in its
 * annotation.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep

import app.veldevio.exchange.models.JSONConvertible

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so an unset value is written as empty rather than left
 * out.
 */
@Keep
data class Captcha(
    @SerializedName("captcha_output")
    val captchaOutput: String = "",
    @SerializedName("captcha_type")
    val captchaType: String = "",
    @SerializedName("gen_time")
    val genTime: String = "",
    @SerializedName("lot_number")
    val lotNumber: String = "",
    @SerializedName("output")
    val output: String = "",
    @SerializedName("pass_token")
    val passToken: String = ""
):JSONConvertible
