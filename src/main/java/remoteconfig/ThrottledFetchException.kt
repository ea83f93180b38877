package remoteconfig

/** A config fetch refused because fetches are being throttled; [throttleEndTimeMillis] is when they may resume. */
class ThrottledFetchException(message: String, val throttleEndTimeMillis: Long) : Exception(message)
