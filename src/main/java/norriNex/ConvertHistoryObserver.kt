package norriNex

import app.veldevio.exchange.ui.convertHistory.ConvertHistoryActivity
import app.referral.EmptyStateCollector

class ConvertHistoryObserver(val activity: ConvertHistoryActivity) {

    /**
     * Does nothing if the adapter or its flow is null; otherwise suspends while the flow emits.
     */
    suspend fun observe() {
        activity.adapter?.flow?.collect(EmptyStateCollector(activity, 10))
    }
}
