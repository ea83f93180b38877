package com.ixrevan.sns.core.data.listener

import com.ixrevan.sns.core.data.model.SNSException

/**
 * Stand-in for the identity-verification SDK's (com.ixrevan.sns, not available) error callback.
 */
interface SNSErrorHandler {
    fun onError(exception: SNSException)
}
