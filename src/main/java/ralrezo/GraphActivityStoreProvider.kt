/*
 * Returns a GraphActivity view-model piece chosen by kind: 0 gives the default factory, 1 the
 * store, and any other value the creation extras.
 */
package ralrezo

import app.veldevio.exchange.ui.graph.GraphActivity

internal class GraphActivityStoreProvider(
    private val activity: GraphActivity,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory

        1 -> activity.viewModelStore

        else -> activity.defaultViewModelCreationExtras
    }

}
