/*
 * Returns the raw result of api.deleteEmpty, the same call loadList makes.
 */
package derivatives

suspend fun DerivativesViewModel.fetchFirstResult(): Result<Any?> {
    return api.deleteEmpty()
}
