package co.belrabex.hyperkyc.data.models.result

/**
 * Error codes of the flow's result.
 */
object HyperKycError {
    /** The capture SDK's code for a user who cancelled. */
    private const val SDK_USER_CANCELLED = 3

    /** The flow's code for a user who cancelled. */
    const val USER_CANCELLED = 103

    /**
     * Capture SDK codes that have a flow code of their own are mapped to it; others pass as they are.
     */
    @JvmStatic
    fun mapIfRequired(errorCode: Int?): Int? =
        if (errorCode == SDK_USER_CANCELLED) USER_CANCELLED else errorCode
}
