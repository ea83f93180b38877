package norriNex

import app.veldevio.exchange.ui.convertHistory.ConvertHistoryActivity
import app.referral.EmptyStateCollector

class ConvertHistoryObserver(val activity: ConvertHistoryActivity) {

    /**
     * Does nothing if the adapter is null; otherwise suspends while the flow emits.
     */
    suspend fun observe() {
        activity.adapter?.loadStateFlow?.collect(EmptyStateCollector(activity, 10))
    }
}
