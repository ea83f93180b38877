package com.ixrevan.sns.internal.features.presentation.preview.esign

import android.util.Log

/**
 * Stand-in for the verification SDK's (com.ixrevan.sns, not available) logger: writes to the
 * Android log under the given tag.
 */
internal object SNSLogger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
