package io.sentry

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomSQLiteQuery
import app.database.worker.MarketItemLoader
import app.database.worker.RecentSearchedPair
import app.database.worker.RecentSearchedPairInsertionAdapter
import app.database.worker.RecentSearchedPairsDependencies
import app.veldevio.exchange.ui.main.market.search.AppDatabase
import dbsupport.executeSuspending
import java.util.concurrent.Callable
import worker.PairDao

/**
 * The recent-search store around the pairs DAO (b: its Room implementation,
 * RecentSearchedPairsDependencies, built around the app database). The search screens save each
 * opened pair here.
 */
class D0_2(@JvmField val b: PairDao) {

    /** The recent searches of spot pairs (type 0), newest first, following every change of the table. */
    @JvmField val c: la.MediatorLiveData<List<RecentSearchedPair>> = RecentPairsFlow(recentOfType(0))

    /** The recent searches of futures pairs (type 1), newest first. */
    @JvmField val d: la.MediatorLiveData<List<RecentSearchedPair>> = RecentPairsFlow(recentOfType(1))

    @Suppress("UNCHECKED_CAST")
    private fun recentOfType(type: Int): Flow<List<RecentSearchedPair>> {
        val dao = b as RecentSearchedPairsDependencies
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recent_searched_pairs WHERE type = ? ORDER BY rowid DESC", 1)
        query.bindLong(1, type.toLong())
        return CoroutinesRoom.createFlow(
            dao.context as AppDatabase, false, arrayOf("recent_searched_pairs"), MarketItemLoader(dao, query, 0)
        ) as Flow<List<RecentSearchedPair>>
    }

    private class RecentPairsFlow<T>(source: Flow<T>) : la.MediatorLiveData<T>, Flow<T> by source

    /** Saves a searched pair in recent_searched_pairs, in one transaction off the main thread. */
    suspend fun o(pair: RecentSearchedPair?): Any? {
        val dao = b as RecentSearchedPairsDependencies
        val database = dao.context as AppDatabase
        return executeSuspending(database, Callable {
            (dao.httpClient as RecentSearchedPairInsertionAdapter).insert(pair)
            Unit
        })
    }

    /** The recently searched pairs, newest first; follows every change of the table. */
    @Suppress("UNCHECKED_CAST")
    val recentSearched: LiveData<List<RecentSearchedPair>> by lazy {
        val dao = b as RecentSearchedPairsDependencies
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recent_searched_pairs ORDER BY rowid DESC", 0)
        (dao.context as AppDatabase).invalidationTracker.createLiveData(
            arrayOf("recent_searched_pairs"), false, MarketItemLoader(dao, query, 0)
        ) as LiveData<List<RecentSearchedPair>>
    }

    /** [o] under the name the market screens call. */
    suspend fun insert(pair: RecentSearchedPair?): Any? = o(pair)
}
