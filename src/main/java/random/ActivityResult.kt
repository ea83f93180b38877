package random

/** The Activity Result API's ActivityResult: resultCode and data intent. */
typealias ActivityResult = androidx.activity.result.ActivityResult
