package talbelor

/** The recent-search store, under the name the search screens read it by. */
internal val MarketViewModel.searchData: io.sentry.D0_2
    get() = appConfig
