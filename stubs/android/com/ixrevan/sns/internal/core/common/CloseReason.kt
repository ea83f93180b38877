// Stand-in for the verification SDK's (com.ixrevan.sns, not available) reasons for closing it.
package com.ixrevan.sns.internal.core.common

sealed class CloseReason {
    /** The user closed the SDK. */
    class UserClose : CloseReason()
}
