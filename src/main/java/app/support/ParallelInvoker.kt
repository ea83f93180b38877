/*
 * Runs a list of suspending actions one after another, so each one runs even when an earlier one
 * throws, then throws the first failure with the later failures attached to it as suppressed
 * exceptions.
 */
package app.support

import android.os.Build
import invocation.InvocationScope
import platform.PlatformVersion
import suppression.SuppressionHelper

// Runs every collected invocation, then rethrows the first failure with the later ones suppressed
suspend fun List<suspend () -> Unit>.invokeAllAndRethrow(scope: InvocationScope) {
    val invocations = mutableListOf<suspend () -> Unit>()
    scope.collect { invocations.addAll(this@invokeAllAndRethrow) }
    var rethrow: Throwable? = null
    invocations.forEach {
        try {
            it()
        } catch (throwable: Throwable) {
            rethrow = rethrow?.also {
                addSuppressedCompat(it, throwable)
            } ?: throwable
        }
    }
    rethrow?.let { throw it }
}

fun addSuppressedCompat(throwable: Throwable, other: Throwable) {
    // Throwable.addSuppressed rejects an exception being added to itself, so the same instance is
    // skipped.
    if (throwable !== other) {
        val sdkInt = PlatformVersion.sdkInt
        if (sdkInt != null && sdkInt < Build.VERSION_CODES.KITKAT) {
            SuppressionHelper.addSuppressedMethod?.invoke(throwable, other)
        } else {
            throwable.addSuppressed(other)
        }
    }
}
