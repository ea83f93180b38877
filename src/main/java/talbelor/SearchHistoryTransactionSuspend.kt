/*
 * Builds a coroutine block that takes the recent searched pairs dependencies from appConfig.b and
 * runs DatabaseCallable with argument 1 on their database through executeSuspending.
 */
package talbelor

import app.database.worker.DatabaseCallable
import app.database.worker.RecentSearchedPairsDependencies
import app.veldevio.exchange.ui.main.market.search.AppDatabase
import dbsupport.executeSuspending
import kotlinx.coroutines.CoroutineScope

internal fun searchHistoryTransactionSuspend(
    viewModel: MarketViewModel
): suspend CoroutineScope.() -> Unit = {
    val dao = viewModel.appConfig.b as RecentSearchedPairsDependencies
    executeSuspending(dao.database as AppDatabase, DatabaseCallable(dao, 1))
}
