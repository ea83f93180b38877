/*
 * Returns, when invoked, one of three objects from the host activity of a GainerFragment3: its
 * view-model store for kind 0, its default creation extras for kind 1, or its default factory for
 * any other kind.
 */
package app.exchange.market

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelSupplier(
    private val source: GainerFragment3,
    private val kind: Int,
) : Lambda<Any>(0),
    Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> source.requireActivity().viewModelStore
            1 -> source.requireActivity().defaultViewModelCreationExtras
            else -> source.requireActivity().defaultViewModelProviderFactory
        }
    }
}
