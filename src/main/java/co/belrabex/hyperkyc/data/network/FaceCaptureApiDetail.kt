package co.belrabex.hyperkyc.data.network

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The liveness check of one captured face: "yes" when the face is live, and the error when the
 * check failed.
 */
@Keep
data class FaceCaptureApiDetail(
    val live: String? = null,
    val error: String? = null,
) : Serializable {
    fun isFaceLive(): Boolean = live.equals("yes", ignoreCase = true)
}
