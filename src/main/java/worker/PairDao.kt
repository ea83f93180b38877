package worker

/** The recent-search table's data access (implemented by app.database.worker.RecentSearchedPairsDependencies). */
interface PairDao
