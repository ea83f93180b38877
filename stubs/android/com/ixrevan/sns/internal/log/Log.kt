// Stand-in for the verification SDK's (com.ixrevan.sns, not available) internal logs: messages go
// to Android's log under the caller's tag; logTag is a class's simple name.
package com.ixrevan.sns.internal.log

object Log {
    @JvmStatic
    fun d(tag: String, message: String) = android.util.Log.d(tag, message)
}

object SNSLog {
    @JvmStatic
    fun d(tag: String, message: String) = android.util.Log.d(tag, message)

    @JvmStatic
    fun e(tag: String, message: String, error: Throwable? = null) = android.util.Log.e(tag, message, error)
}

val Any.logTag: String
    get() = javaClass.simpleName
