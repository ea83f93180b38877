/*
 * Builds and opens the SQLite database behind the recent searched pairs through Room's open
 * helper. createOpenHelper wires a delegate at schema version 1 that creates the table and Room's
 * master table, drops the table on a destructive migration and passes create and open events on to
 * the registered callbacks. pairDao builds a single RecentSearchedPairsDependencies bound to this
 * database the first time it is asked for. The invalidation tracker watches the one table, and
 * clearAllTables empties it.
 */
package app.veldevio.exchange.ui.main.market.search;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.worker.RecentSearchedPairsDependencies;
import worker.PairDao;

/**
 * The Room implementation of [AppDatabase] (what room-compiler writes for it): one table,
 * recent_searched_pairs, holding the pairs searched last, one row per symbol and type (0 spot,
 * 1 futures); lists, sets and decimals are stored as text through app.view.TypeConverters.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The composite primary key allows one row per (symbol, type). Inserting the same symbol with
     * the same type collides on the key, while the same symbol with the other type is a separate
     * row.
     */
    private static final String CREATE_PAIRS = "CREATE TABLE IF NOT EXISTS `recent_searched_pairs` (`currency1` TEXT NOT NULL, `currency2` TEXT NOT NULL, `change` REAL NOT NULL, `symbol` TEXT NOT NULL, `displayName` TEXT, `groupPrecision` INTEGER NOT NULL, `keywords` TEXT NOT NULL, `last` TEXT NOT NULL, `priceInOwnCurrency` TEXT NOT NULL, `label` TEXT NOT NULL, `type` INTEGER NOT NULL, `defaultLeverage` INTEGER, `favorite` INTEGER, `high` REAL, `highestBid` REAL, `leverageUpdatable` INTEGER, `low` REAL, `lowestAsk` REAL, `maxAmount` TEXT, `minAmount` REAL, `open` REAL, `order` INTEGER, `pricing` TEXT, `quoteVolume` TEXT, `status` TEXT, `step` REAL, `category` TEXT, `tags` TEXT, `volume` TEXT, `minLeverage` INTEGER, `bid` TEXT, `ask` TEXT, `sellPriceInOwnCurrency` TEXT, `buyPriceInOwnCurrency` TEXT, `quoteSymbol` TEXT, `quoteType` TEXT, `maxLeverage` INTEGER, PRIMARY KEY(`symbol`, `type`))";
    /**
     * This value is stored in room_master_table and passed to RoomOpenHelper as both identity
     * hashes. When the database is opened, the stored value is compared with it.
     */
    private static final String IDENTITY_HASH = "7f3c2a1e5d9b4c6a8e0f1b2d3c4e5f60";

    /**
     * Volatile so the double-checked lock in pairDao hands other threads a fully built instance.
     */
    private volatile RecentSearchedPairsDependencies pairDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares version 1 with the version of the database file to decide whether to
        // create the tables, migrate them or just open the file.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_PAIRS);
                // Room keeps the schema identity in a fixed row, id 42, of its master table and
                // reads it back on open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `recent_searched_pairs`");
                // The callbacks list is read once into a local; it is null when no callbacks were
                // registered on the builder.
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback c : callbacks) {
                        c.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback c : callbacks) {
                        c.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection and the tracker are set up before the callbacks run, so any query
                // a callback makes finds them ready.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback c : callbacks) {
                        c.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // A null config.name gives an in-memory database, per SupportSQLiteOpenHelper.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views to map; only
        // recent_searched_pairs is tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "recent_searched_pairs");
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed on the
        // builder.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `recent_searched_pairs`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The FULL checkpoint writes the WAL back into the main file after the delete. VACUUM
            // then shrinks the file, but only outside an enclosing transaction, since SQLite
            // refuses VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> result = new HashMap<>();
        // Maps PairDao to an empty list, so the DAO asks this database for no extra converter
        // instances.
        result.put(PairDao.class, Collections.<Class<?>>emptyList());
        return result;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public PairDao pairDao() {
        // This fast path takes no lock once the DAO exists. The second null check inside the lock
        // stops two racing threads from each building one.
        if (pairDao != null) {
            return pairDao;
        }
        synchronized (this) {
            if (pairDao == null) {
                pairDao = new RecentSearchedPairsDependencies(this);
            }
            return pairDao;
        }
    }
}
