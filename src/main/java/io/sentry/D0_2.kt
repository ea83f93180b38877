package io.sentry

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.database.worker.DatabaseCallable
import app.database.worker.MarketItemLoader
import app.database.worker.RecentSearchedPair
import app.database.worker.RecentSearchedPairInsertionAdapter
import app.database.worker.RecentSearchedPairsDependencies
import kotlinx.coroutines.flow.Flow
import worker.PairDao
import java.util.concurrent.Callable

/**
 * The recent-search store around the recent-search DAO (SwitchingProvider builds one for each
 * market search view model): [c] and [d] are the spot (type 0) and futures (type 1) searches,
 * newest first, re-emitted whenever the table changes; [o] saves a searched pair.
 */
class D0_2(@JvmField val b: PairDao) {

    private val dao: RecentSearchedPairsDependencies get() = b as RecentSearchedPairsDependencies

    /** The recent spot searches, newest first. */
    @JvmField val c: Flow<List<RecentSearchedPair>> = RecentPairsFlow(recentSearches(0))

    /** The recent futures searches, newest first. */
    @JvmField val d: Flow<List<RecentSearchedPair>> = RecentPairsFlow(recentSearches(1))

    /** The Room flow, handed on as it is (the search view model casts it to Flow). */
    private class RecentPairsFlow<T>(source: Flow<T>) : Flow<T> by source

    @Suppress("UNCHECKED_CAST")
    private fun recentSearches(type: Int): Flow<List<RecentSearchedPair>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recent_searched_pairs WHERE type = ? ORDER BY rowid DESC", 1)
        query.bindLong(1, type.toLong())
        val loader = MarketItemLoader(dao, query, type) as Callable<List<RecentSearchedPair>>
        return CoroutinesRoom.createFlow(dao.database, false, arrayOf("recent_searched_pairs"), loader)
    }

    /**
     * Saves [pair] as a recent search (a pair already there keeps its row), then drops the oldest
     * rows while the table holds more than [MAX_RECENT]. A null pair saves nothing.
     */
    suspend fun o(pair: RecentSearchedPair?): Any? {
        if (pair == null) return Unit
        val database = dao.database
        CoroutinesRoom.execute(database, true, Callable {
            (dao.httpClient as RecentSearchedPairInsertionAdapter).insert(pair)
        })
        while (count() > MAX_RECENT) {
            // DatabaseCallable case 0 deletes the row with the smallest rowid.
            CoroutinesRoom.execute(database, true, DatabaseCallable(dao, 0) as Callable<Any?>)
        }
        return Unit
    }

    /** The recent spot searches as live data, for the spot search screen. */
    val recentSearched: LiveData<List<RecentSearchedPair>> by lazy { c.asLiveData() }

    private suspend fun count(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM recent_searched_pairs", 0)
        return CoroutinesRoom.execute(dao.database, false, Callable {
            val cursor = dao.database.query(query, null)
            try {
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    companion object {
        /** How many recent searches (spot and futures together) are kept. */
        const val MAX_RECENT = 10
    }
}
