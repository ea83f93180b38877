package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The user's KYC state from kyc/detail: the reached level ("0", "1", "2"), each level's status
 * and the options and limits of the forms.
 */
@Keep
data class KycDetail(
    @SerializedName("level")
    val level: String? = null,
    @SerializedName("kyc_detail_level1")
    val kycDetailLevel1: KycLevel = KycLevel(null, null),
    @SerializedName("kyc_detail_level2")
    val kycDetailLevel2: KycLevel = KycLevel(null, null),
    @SerializedName("kyc_detail_level3")
    val kycDetailLevel3: KycDetailsLevel3 = KycDetailsLevel3(null, null, null, null, null, null, null, null, null),
    @SerializedName("kyc_config")
    val kycConfig: KycConfig = KycConfig()
) : JSONConvertible
