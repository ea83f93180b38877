package app.core.dispatch

// CallbackDispatcher reads a JsonObjectReader's number reads by their shipped short names; Sentry
// keeps the reader's own JsonReader private, so this hands on through a small stand-in.

/** The reader's number reads (nextInt, nextDouble, nextLong), as its JsonReader's short names. */
internal val io.sentry.JsonObjectReader.b: io.sentry.vendor.gson.stream.a_2
    get() = io.sentry.vendor.gson.stream.a_2(this)
