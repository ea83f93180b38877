/*
 * Gson-mapped settings; use_branding defaults to true when the field is missing.
 */
package co.belrabex.hyperkyc.core.hv.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HSRemoteConfig(
    @SerializedName("use_branding") val useBranding: Boolean = true,
)
