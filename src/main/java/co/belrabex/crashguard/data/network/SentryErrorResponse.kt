/*
 * Holds an error reply's detail text and causes, each null when absent.
 */
package co.belrabex.crashguard.data.network

import kotlinx.serialization.Serializable

@Serializable
internal data class SentryErrorResponse(val detail: String? = null, val causes: List<String>? = null)
