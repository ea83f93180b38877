package talbelor

import kotlin.coroutines.Continuation

import app.database.worker.DatabaseCallable
import app.database.worker.RecentSearchedPairsDependencies
import app.veldevio.exchange.ui.main.market.search.AppDatabase
import dbsupport.executeSuspending
import kotlinx.coroutines.CoroutineScope

/**
 * Runs DatabaseCallable code 2 on the DAO's database. Either cast throws ClassCastException when
 * the runtime types differ.
 */
internal fun clearSearchHistorySuspend(
    viewModel: MarketViewModel
): suspend CoroutineScope.() -> Unit = {
    val repository = viewModel.appConfig
    val dao = repository.b as RecentSearchedPairsDependencies
    executeSuspending(dao.database as AppDatabase, DatabaseCallable(dao, 2))
}

/**
 * The coroutine that runs [clearSearchHistorySuspend], as its launchers build it (a completion passed here is not
 * used: the launch supplies its own).
 */
class ClearSearchHistorySuspend(private val viewModel: MarketViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearSearchHistorySuspend(viewModel).invoke(scope)
    }
}
