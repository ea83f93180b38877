/*
 * Holds the five string values of a captcha result, read from JSON by Gson and passed as a
 * Parcelable.
 */
package app.veldevio.exchange.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CaptchaData(
  @SerializedName("captcha_id")
  val captchaId: String = "",

  @SerializedName("captcha_output")
  val captchaOutput: String = "",

  @SerializedName("gen_time")
  val genTime: String = "",

  @SerializedName("lot_number")
  val lotNumber: String = "",

  @SerializedName("pass_token")
  val passToken: String = ""
) : JSONConvertible, Parcelable
