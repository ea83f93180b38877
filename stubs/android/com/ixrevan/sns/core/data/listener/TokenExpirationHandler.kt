package com.ixrevan.sns.core.data.listener

/**
 * Stand-in for the identity-verification SDK's (com.ixrevan.sns, not available) token callback:
 * asked for a new access token when the current one expires.
 */
interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}
