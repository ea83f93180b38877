package app.paging

import androidx.paging.LoadStates

/** The current load states of a paged list and the listeners told when they change. */
class LoadStateCollection {
    var states: LoadStates? = null

    /** Set once the states have been changed at least once. */
    var changed = false

    val listeners = ArrayList<(LoadStates?) -> Unit>()

    fun notifyListeners() {
        for (listener in ArrayList(listeners)) {
            listener(states)
        }
    }
}
