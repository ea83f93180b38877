package co.belrabex.hyperkyc.data.models.result

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * What the KYC flow hands back to the app: the final status ("auto_approved", "user_cancelled",
 * "error" ...), the transaction, the collected details and, on failure, the error code and message.
 */
@Keep
@Parcelize
data class HyperKycResult(
    val status: String? = null,
    val transactionId: String? = null,
    val details: Map<String, String>? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
    var latestModule: String? = null,
    var latestCondition: String? = null,
    var latestRuleRaw: String? = null,
    var latestRule: String? = null,
    var hyperKycData: HyperKycData? = null,
) : Parcelable

/**
 * Whether any step of the flow has stored a result yet.
 */
fun HyperKycData.isNotEmpty(): Boolean =
    countryResult() != null || docResultList().isNotEmpty() || faceResult() != null ||
        apiResultList().isNotEmpty() || formResultList().isNotEmpty() ||
        webviewResultList().isNotEmpty() || barcodeResultList().isNotEmpty()
