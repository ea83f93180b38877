/*
 * Returns one of the activity's view model parts, chosen by kind: 0 gives the default factory, 1
 * the store, and any other value the default creation extras, all typed as Any.
 */
package h2

import app.veldevio.exchange.ui.help.HelpActivity

class HelpViewModelSource(
    private val activity: HelpActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
