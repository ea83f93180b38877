// Stand-in for the Garsavex verification SDK's session (shipped under the short name db0; the SDK
// is not available): a.(url, configuration) makes the session for a verification URL.
package com.garsavex.sdk.internal

import verification.config.SdkConfiguration

class db0(val sessionUrl: String, val configuration: SdkConfiguration) {
    companion object {
        @JvmStatic
        fun a(sessionUrl: String, configuration: SdkConfiguration) = db0(sessionUrl, configuration)
    }
}
