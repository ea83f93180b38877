package co.belrabex.hyperkyc.data.models

import java.io.Serializable

/**
 * A country the flow supports: where its requests go and which documents it accepts.
 */
data class KycCountry(
    val id: String = "",
    val name: String = "",
    val region: String = "",
    val baseUrl: String = "",
    val enabled: Boolean = true,
    val documents: List<KycDocument> = emptyList(),
) : Serializable
