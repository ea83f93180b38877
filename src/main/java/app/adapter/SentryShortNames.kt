package app.adapter

import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.protocol.Mechanism
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryStackTrace

// DelegatingAdapter calls these Sentry members by their shipped short names; each hands on to
// Sentry's own member.

/** ILogger.log(level, message, throwable). */
internal fun ILogger.f(level: SentryLevel, message: String, throwable: Throwable) = log(level, message, throwable)

/** ILogger.log(level, message). */
internal fun ILogger.m(level: SentryLevel, message: String) = log(level, message)

/** SentryException.type */
internal var SentryException.a: String?
    get() = type
    set(value) { type = value }

/** SentryException.value */
internal var SentryException.b: String?
    get() = value
    set(value) { this.value = value }

/** SentryException.module */
internal var SentryException.c: String?
    get() = module
    set(value) { module = value }

/** SentryException.threadId */
internal var SentryException.d: Long?
    get() = threadId
    set(value) { threadId = value }

/** SentryException.stacktrace */
internal var SentryException.e: SentryStackTrace?
    get() = stacktrace
    set(value) { stacktrace = value }

/** SentryException.mechanism */
internal var SentryException.f: Mechanism?
    get() = mechanism
    set(value) { mechanism = value }

/** SentryStackTrace.snapshot */
internal var SentryStackTrace.c: Boolean?
    get() = snapshot
    set(value) { snapshot = value }

/** SpanContext.samplingDecision */
internal val io.sentry.TransactionContext.d: io.sentry.TracesSamplingDecision?
    get() = samplingDecision

/** TransactionContext.parentSamplingDecision */
internal val io.sentry.TransactionContext.m: io.sentry.TracesSamplingDecision?
    get() = parentSamplingDecision

/** IBackpressureMonitor.downsampleFactor */
internal fun io.sentry.backpressure.IBackpressureMonitor.a(): Int = downsampleFactor
