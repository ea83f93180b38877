// Stand-in for the verification SDK's (com.ixrevan.sns, not available) limits on a file field.
package com.ixrevan.sns.internal.features.data.model.common

sealed class FileLimit {
    class MaxFiles(val count: Int) : FileLimit()
    class Range(val range: LimitRange) : FileLimit()
    class Minimum(val value: Double) : FileLimit()
}

/** At least [min] and at most [max] files. */
data class LimitRange(val min: Double, val max: Int)
