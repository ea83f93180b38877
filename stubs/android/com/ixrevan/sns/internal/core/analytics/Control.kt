// Stand-in for the verification SDK's (com.ixrevan.sns, not available) analytics control names.
package com.ixrevan.sns.internal.core.analytics

/** The control a user event names. */
enum class Control { CloseButton, RetryButton, ContinueButton }
