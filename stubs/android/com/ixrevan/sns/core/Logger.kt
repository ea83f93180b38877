// Stand-in for the verification SDK's (com.ixrevan.sns, not available) logger: messages go to
// Android's log under the caller's tag.
package com.ixrevan.sns.core

object Logger {
    @JvmStatic
    fun log(tag: String, message: String) = android.util.Log.i(tag, message)

    @JvmStatic
    fun d(tag: String, message: String) = android.util.Log.d(tag, message)
}
