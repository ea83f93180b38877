/*
 * Supplies, by kind, the activity's default view-model provider factory (0), its view-model store
 * (1) or its default creation extras (any other kind).
 */
package ralrezo

import app.veldevio.exchange.ui.graph.RalreZoActivity

class RalreZoOwnerSource(private val activity: RalreZoActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
