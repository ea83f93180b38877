package ralrezo

import app.veldevio.exchange.ui.graph.RalreZoActivity

/** Work posted for the futures chart screen; kind 0 reloads the chart from the current time. */
class RalreZoRunnable(private val activity: RalreZoActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> activity.reloadChart()
            else -> throw IllegalStateException("RalreZoRunnable: no runnable of kind $kind")
        }
    }
}
