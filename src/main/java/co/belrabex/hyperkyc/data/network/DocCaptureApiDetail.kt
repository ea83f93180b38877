package co.belrabex.hyperkyc.data.network

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One document found in a captured image: its type and the fields read from it.
 */
@Keep
data class DocCaptureApiDetail(
    val type: String? = null,
    val fieldsExtracted: Map<String, Any?>? = null,
) : Serializable
