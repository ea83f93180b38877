package app.market.favorites

import app.database.worker.RecentSearchedPair
import app.veldevio.exchange.models.FavUnFav

/**
 * What the market lists' row taps (app.referral.ActionHandler) ask of the market view model, on
 * the favourite and recent-search steps it already has.
 */

/** Marks [request]'s pair as favourite (for a guest in the session, else on the server). */
suspend fun MarketViewModel.addFavorite(request: FavUnFav) = MarkSpotFavorite(this, request).execute()

/** Removes [request]'s pair from the favourites (session or server, as addFavorite). */
suspend fun MarketViewModel.removeFavorite(request: FavUnFav) = UnmarkSpotFavorite(this, request).execute()

/** Keeps [pair] among the recent searches (the recent-search store, which keeps the last 10). */
suspend fun MarketViewModel.addRecentSearch(pair: RecentSearchedPair) {
    sentryHub.o(pair)
}
