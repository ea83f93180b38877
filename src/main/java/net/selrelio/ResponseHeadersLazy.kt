package net.selrelio

import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull

// kind 0: Cache-Control of the headers, otherwise: parsed Content-Type or null
class ResponseHeadersLazy(val holder: ResponseHeaders, private val kind: Int) :
    () -> Any? {
    /**
     * Computed on each call; a missing or unparsable Content-Type yields null rather than
     * throwing.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> CacheControl.parse(
            holder.headers
        )
        else -> holder.headers["Content-Type"]?.toMediaTypeOrNull()
    }
}
