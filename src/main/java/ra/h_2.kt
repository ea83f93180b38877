/*
 * Has the same shape as g_2: b is a shared two-argument createSegment reference on j_2. Its invoke
 * returns a new k_2 built from the id, the previous k_2 (which may be null), and 0.
 */
package ra

import kotlin.jvm.internal.FunctionReferenceImpl

class h_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(
    /* arity = */ arity,
    /* owner = */ owner,
    /* name = */ name,
    /* signature = */ signature,
    /* flags = */ flags

), (Long, k_2?) -> k_2 {
    companion object {
        @JvmField
        val b = h_2(
            2,
            j_2::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }

    override fun invoke(id: Long, prev: k_2?): k_2 {
        j_2.a
        return k_2(id, prev, 0)
    }
}
