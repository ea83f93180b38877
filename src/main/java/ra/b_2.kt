/*
 * A completion handler that ignores its cause and calls m.d(null). When l is not 0, it first calls
 * d_2.h.set(m, null).
 */
package ra

import kotlin.jvm.internal.Lambda

class b_2(
    @JvmField val m: d_2,
    @JvmField val n: c_2,
    @JvmField val l: Int
) : Lambda<Unit>(1), (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        when (l) {
            0 -> {
                m.d(null)
            }

            else -> {
                d_2.h.set(m, null)
                m.d(null)
            }
        }
    }
}
