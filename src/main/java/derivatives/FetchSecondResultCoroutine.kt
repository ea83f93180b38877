/*
 * Returns the raw result of api.getEmpty with no further handling.
 */
package derivatives

suspend fun DerivativesViewModel.fetchSecondResult(): Result<Any?> {
    return api.getEmpty()
}
