// Stand-in for Play Core's review error-code tables under their shipped renamed name: the public
// ReviewErrorCode names and the anchors of their documentation entries.
package reviewErrors

object ReviewErrorCodes {
    @JvmField val names: Map<Int, String> = mapOf(
        -1 to "Play Store not found",
        -2 to "Invalid request",
        -100 to "Internal error",
    )

    @JvmField val anchors: Map<Int, String> = mapOf(
        -1 to "PLAY_STORE_NOT_FOUND",
        -2 to "INVALID_REQUEST",
        -100 to "INTERNAL_ERROR",
    )
}
