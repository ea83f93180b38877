/*
 * Holds the id returned for a posted event, null when the reply omits it.
 */
package co.belrabex.crashguard.data.network

import kotlinx.serialization.Serializable

@Serializable
internal data class SentryResponse(val id: String? = null)
