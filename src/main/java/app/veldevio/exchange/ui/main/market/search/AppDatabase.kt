/*
 * Room database with a single table of recently searched pairs, reached through pairDao and using
 * the list type converters. getDatabase hands out one shared instance per process. It uses a
 * volatile field with double-checked locking on the companion, and builds from the application
 * context so no activity is held.
 */
package app.veldevio.exchange.ui.main.market.search

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.view.TypeConverters as ListConverter
import worker.PairDao
import app.database.worker.RecentSearchedPair

@Database(entities = [RecentSearchedPair::class], version = 1, exportSchema = false)
@TypeConverters(ListConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun pairDao(): PairDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // A second check inside the lock stops two threads that both saw null from
                // building two databases.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "pair_database"
                ).build()

                INSTANCE = instance
                instance
            }
        }
    }
}
