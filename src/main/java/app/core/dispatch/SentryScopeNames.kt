package app.core.dispatch

import io.sentry.IScope
import io.sentry.protocol.SentryId
import io.sentry.protocol.User

// CallbackDispatcher reads these scope values by their shipped short names; each hands on to
// Sentry's own getter.

/** IScope.user */
internal val IScope.b: User?
    get() = user

/** IScope.replayId */
internal val IScope.r: SentryId?
    get() = replayId
