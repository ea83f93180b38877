package com.ixrevan.sns.core.data.model

/**
 * Stand-in for the identity-verification SDK's (com.ixrevan.sns, not available) error type.
 */
open class SNSException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
