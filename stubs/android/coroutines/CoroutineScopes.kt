// Stand-in for kotlinx.coroutines' Dispatchers under another shipped name: io is Dispatchers.IO,
// background and dispatcher are Dispatchers.Default (the socket ticker updates and the list
// merges run there).
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineScopes {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
