package ralrezo

import app.support.ViewStyler
import app.veldevio.exchange.ui.graph.RalreZoActivity

/**
 * Callbacks of the futures chart screen; kind 7 runs once the advanced chart page has loaded and
 * hides the loading arrow.
 */
class ConfirmOrderDialog(private val activity: RalreZoActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> ViewStyler.hide(activity.dataSource)
            else -> throw IllegalStateException("ConfirmOrderDialog: no callback of kind $kind")
        }
    }
}
