// Stand-in for kotlinx.coroutines' Dispatchers under another of its shipped short names (see
// coroutines.J_2): a is Dispatchers.Default, the pool the search lists are filtered on.
package ia

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object J_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
