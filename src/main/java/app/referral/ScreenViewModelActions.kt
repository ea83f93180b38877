package app.referral

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * What the referral details screen asks of its view model: the filter map posted to
 * ScreenViewModel.state starts a fresh paged query, and level holds the referred user's uuid.
 */

/** A copy of the filters in force (empty before the first load). */
@Suppress("UNCHECKED_CAST")
fun ScreenViewModel.filterParameters(): Map<String, String> =
    LinkedHashMap((state.value as Map<String, String>?).orEmpty())

/**
 * Lists the earnings from the referred user [uuid]. A [refresh], or a first load, posts the
 * filters again, which reloads the pages.
 */
fun ScreenViewModel.loadReferrals(uuid: Int, refresh: Boolean) {
    level.value = uuid
    if (refresh || state.value == null) state.value = filterParameters()
}

/** Counts the pages of earnings from [uuid] under [filter]; the count lands in tabPosition. */
fun ScreenViewModel.handleCountItems(uuid: Int, filter: Map<String, String>) {
    val query = LinkedHashMap(filter)
    query["uuid"] = uuid.toString()
    viewModelScope.launch {
        val details = repository.getZaltaRix(query).getOrNull()?.data
        if (details != null) tabPosition.value = details.totalPages
    }
}

/**
 * Filters by the date range [from]..[to] (an empty bound is left out). With [isShowMore] the
 * other filters stay; without it they are dropped, so ("", "", false) clears every filter.
 */
fun ScreenViewModel.filterByOption(from: String, to: String, isShowMore: Boolean) {
    val params = if (isShowMore) LinkedHashMap(filterParameters()) else LinkedHashMap()
    if (from.isNotEmpty()) params["from"] = from else params.remove("from")
    if (to.isNotEmpty()) params["to"] = to else params.remove("to")
    state.value = params
}
