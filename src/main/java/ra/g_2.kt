/*
 * A two-argument function reference named createSegment on j_2, with b as its shared instance.
 * invoke builds a new k_2 from the given id and previous k_2, passing 0 as the third argument.
 */
package ra

import kotlin.jvm.internal.FunctionReferenceImpl

class g_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, k_2?) -> k_2 {
    companion object {
        @JvmField
        val b = g_2(
            2, j_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }

    override fun invoke(id: Long, prev: k_2?): k_2 {
        j_2.a
        return k_2(id, prev, 0)
    }
}
