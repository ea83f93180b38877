package talbelor

import app.database.worker.RecentSearchedPairsDependencies

/** The database the recent-search DAO was built around (kept in its context field). */
internal val RecentSearchedPairsDependencies.database: Any?
    get() = context

/** The recent-search store, under the name the search screens read it by. */
internal val MarketViewModel.searchData: io.sentry.D0_2
    get() = appConfig
