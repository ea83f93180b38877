package app.functional

import kotlinx.coroutines.ThreadContextElement

/**
 * Folds over coroutine context elements.
 * COUNT counts thread context elements, FIRST_MATCH keeps the first one found,
 * FALLBACK passes the accumulated state through unchanged.
 */
internal class ReducerFunction private constructor(private val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    companion object {
        val COUNT = ReducerFunction(0)
        val FIRST_MATCH = ReducerFunction(1)
        val FALLBACK = ReducerFunction(2)
    }

    override fun invoke(acc: Any?, i: Any?): Any? = when (kind) {
        0 -> if (i is ThreadContextElement<*>) {
            // A non-Int accumulator counts as 1, and an accumulator of zero is replaced by the
            // element.
            val currentAcc = acc as? Int ?: 1
            if (currentAcc == 0) i else currentAcc + 1
        } else {
            acc
        }
        // An earlier match always wins; other non-matching elements give null.
        1 -> (acc as ThreadContextElement<*>?) ?: (i as? ThreadContextElement<*>)
        else -> acc
    }
}
