// Stand-in for kotlinx.coroutines' launch and CoroutineScope(context) under their shipped short
// names (u, D and b); both hand on to CoroutineLauncher.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object B_2 {
    @JvmStatic
    fun u(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
          block: Function2<*, *, *>, defaults: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, defaults)

    /** launch with the default context and start. */
    @JvmStatic
    fun D(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job =
        scope.launch { block(this) }

    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineLauncher.scopeOf(context)
}
