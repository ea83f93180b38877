package talbelor

import app.database.worker.DatabaseCallable
import app.database.worker.RecentSearchedPairsDependencies
import app.veldevio.exchange.ui.main.market.search.AppDatabase as AppDatabase_Impl
import dbsupport.executeSuspending
import kotlinx.coroutines.CoroutineScope

/**
 * Runs DatabaseCallable code 2 on the DAO's database. Either cast throws ClassCastException when
 * the runtime types differ.
 */
internal fun clearSearchHistorySuspend(
    viewModel: MarketSearchViewModel
): suspend CoroutineScope.() -> Unit = {
    val repository = viewModel.recentSearchRepository
    val dao = repository.b as RecentSearchedPairsDependencies
    executeSuspending(dao.database as AppDatabase_Impl, DatabaseCallable(dao, 2))
}
