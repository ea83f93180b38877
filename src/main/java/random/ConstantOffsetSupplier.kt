/*
 * Shared singleton function object that draws a new random value on every call and keeps no state.
 */
package random

import kotlin.random.Random

class ConstantOffsetSupplier private constructor() : () -> Int {
    companion object {
        val INSTANCE = ConstantOffsetSupplier()
    }

    // Random value in the range [65536, Int.MAX_VALUE].
    override fun invoke(): Int {
        // The largest draw is 2147418111, and adding 65536 gives exactly 2147483647, so the sum
        // never overflows.
        return Random.nextInt(2147418112) + 65536
    }
}
