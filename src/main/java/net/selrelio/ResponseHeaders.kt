package net.selrelio

import okhttp3.Headers

/**
 * A response's headers, with its Cache-Control and Content-Type parsed on first use by
 * ResponseHeadersLazy.
 */
class ResponseHeaders(val headers: Headers) {
    val cacheControl: Any? by lazy(LazyThreadSafetyMode.NONE, ResponseHeadersLazy(this, 0))

    val contentType: Any? by lazy(LazyThreadSafetyMode.NONE, ResponseHeadersLazy(this, 1))
}
