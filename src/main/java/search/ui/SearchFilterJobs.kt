package search.ui

import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.Spot
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The search lists' background steps, as the coroutines SearchViewModel and its actions launch (a
// completion passed here is not used: the launch supplies its own).

/** A spot pair matches a query found (case ignored) in its symbol, either currency, name or keywords. */
private fun Spot.matches(query: String): Boolean =
    query.isBlank() || listOfNotNull(symbol, currency1, currency2, displayName).plus(keywords.orEmpty())
        .any { it.contains(query.trim(), ignoreCase = true) }

/** A futures pair matches a query found (case ignored) in its symbol, either currency or its tags. */
private fun Future.matches(query: String): Boolean =
    query.isBlank() || listOf(symbol, currency1, currency2).plus(tags)
        .any { it.contains(query.trim(), ignoreCase = true) }

/** Shows the spot pairs matching [query], priced in the user's currency. */
class FilterSpotPairs(
    private val pairs: List<Spot>,
    private val viewModel: SearchViewModel,
    private val query: String,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val found = ArrayList(pairs.filter { it.matches(query) })
        SearchViewModel.updateSpotPrices(viewModel, found)
        viewModel.spotItems.postValue(found)
    }
}

/** Shows the futures pairs matching [query], priced in the user's currency. */
class FilterFuturePairs(
    private val pairs: List<Future>,
    private val viewModel: SearchViewModel,
    private val query: String,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val found = ArrayList(pairs.filter { it.matches(query) })
        SearchViewModel.updateFuturesPrices(viewModel, found)
        viewModel.futureItems.postValue(found)
    }
}

/** Marks the shown spot pairs whose symbols are in [selected] (the saved favourites) as favourites. */
class UpdateSpotItems(
    private val viewModel: SearchViewModel,
    private val items: List<*>,
    private val selected: List<*>?,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val symbols = selected.orEmpty()
        items.filterIsInstance<Spot>().forEach { it.favorite = it.symbol in symbols }
        viewModel.spotItems.postValue(items)
    }
}

/** Marks the shown futures pairs whose symbols are in [selected] (the saved favourites) as favourites. */
class UpdateFutureItems(
    private val viewModel: SearchViewModel,
    private val items: List<*>,
    private val selected: List<*>?,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val symbols = selected.orEmpty()
        items.filterIsInstance<Future>().forEach { it.favorite = it.symbol in symbols }
        viewModel.futureItems.postValue(items)
    }
}
