package app.core.dispatch

import io.sentry.IScope
import io.sentry.protocol.SentryId
import io.sentry.protocol.User

// CallbackDispatcher reads these Sentry values by their shipped short names; each hands on to
// Sentry's own members.

/** IScope.user */
internal val IScope.b: User?
    get() = user

/** IScope.replayId */
internal val IScope.r: SentryId?
    get() = replayId

/** The reader's number reads (nextInt, nextDouble, nextLong), as its JsonReader's short names. */
internal val io.sentry.JsonObjectReader.b: io.sentry.vendor.gson.stream.a_2
    get() = io.sentry.vendor.gson.stream.a_2(this)
