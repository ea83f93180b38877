package app.veldevio.exchange.models

/**
 * Null or empty categories become a fresh empty set. Otherwise the same instance is returned.
 */
fun Spot.ensureValid(): Spot {
    if (categories.isNullOrEmpty()) {
        println("Invalid Spot object: $this")
    }
    return if (categories.isNullOrEmpty()) this.copy(categories = hashSetOf()) else this
}
