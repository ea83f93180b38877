/*
 * Runs one prepared delete or update statement inside a Room write transaction and returns Unit.
 * The source object holds the database in its context field and three statement holders. caseId 0
 * uses bitmapConfig, 1 uses transformer, and any other value uses statsCollector. All three
 * branches do the same steps in the same order: acquire the statement, check that the call is off
 * the main thread, sync the invalidation triggers, open a transaction, execute, mark success, end
 * the transaction and release the statement.
 */
package app.database.worker;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.veldevio.exchange.ui.main.market.search.AppDatabase;
import app.veldevio.exchange.ui.main.market.search.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs one of the source's statements inside a write transaction, chosen by {@code caseId}.
 */
public final class DatabaseCallable implements Callable {
    /**
     * Only 0 and 1 have their own branches. Every other value, such as 2 or -1, goes to the
     * default branch.
     */
    public final int caseId;
    public final RecentSearchedPairsDependencies source;

    public DatabaseCallable(RecentSearchedPairsDependencies source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object call() throws CloneNotSupportedException {
        switch (this.caseId) {
            case 0: {
                RecentSearchedPairsDependencies rsp = this.source;
                AppDatabase database = (AppDatabase_Impl) rsp.context;
                RecentSearchedPairDeleteQuery rsd = (RecentSearchedPairDeleteQuery) rsp.bitmapConfig;
                // Acquired before the outer try, so the outer finally always releases exactly the
                // statement taken here.
                SupportSQLiteStatement acquire = rsd.acquire();
                try {
                    database.assertNotMainThread();
                    database.assertNotMainThread();
                    SupportSQLiteDatabase writableDatabase = database.getOpenHelper().getWritableDatabase();
                    // Syncs Room's invalidation triggers on the writable database before the
                    // transaction opens, so the tracker's triggers are in place for this write.
                    database.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase);
                    // With write-ahead logging, a non-exclusive transaction lets readers keep
                    // going during the write; otherwise the plain exclusive beginTransaction is
                    // used.
                    if (writableDatabase.isWriteAheadLoggingEnabled()) {
                        writableDatabase.beginTransactionNonExclusive();
                    } else {
                        writableDatabase.beginTransaction();
                    }
                    try {
                        acquire.executeUpdateDelete();
                        // Reached only if executeUpdateDelete returns normally. If it throws, no
                        // success mark is set and endTransaction rolls the write back.
                        database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    } finally {
                        // Ends the transaction even when execution throws, so no transaction stays
                        // open on the connection.
                        database.endTransaction();
                    }
                } finally {
                    // Returns the statement to its holder for reuse, whether the transaction
                    // committed or rolled back.
                    rsd.release(acquire);
                }
                // The affected-row count from executeUpdateDelete is discarded; callers only get
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 1: {
                RecentSearchedPairsDependencies rsp2 = this.source;
                AppDatabase database2 = (AppDatabase_Impl) rsp2.context;
                // Same sequence as case 0, but the statement comes from the transformer field.
                RecentSearchedPairDeleteQuery rsd2 = (RecentSearchedPairDeleteQuery) rsp2.transformer;
                SupportSQLiteStatement acquire2 = rsd2.acquire();
                try {
                    database2.assertNotMainThread();
                    database2.assertNotMainThread();
                    SupportSQLiteDatabase writableDatabase2 = database2.getOpenHelper().getWritableDatabase();
                    database2.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase2);
                    if (writableDatabase2.isWriteAheadLoggingEnabled()) {
                        writableDatabase2.beginTransactionNonExclusive();
                    } else {
                        writableDatabase2.beginTransaction();
                    }
                    try {
                        acquire2.executeUpdateDelete();
                        database2.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    rsd2.release(acquire2);
                }
                return Unit.INSTANCE;
            }
            default: {
                RecentSearchedPairsDependencies rsp3 = this.source;
                AppDatabase database3 = (AppDatabase_Impl) rsp3.context;
                // Handles every caseId other than 0 and 1, using the statement held in
                // statsCollector.
                RecentSearchedPairDeleteQuery rsd3 = (RecentSearchedPairDeleteQuery) rsp3.statsCollector;
                SupportSQLiteStatement acquire3 = rsd3.acquire();
                try {
                    database3.assertNotMainThread();
                    database3.assertNotMainThread();
                    SupportSQLiteDatabase writableDatabase3 = database3.getOpenHelper().getWritableDatabase();
                    database3.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase3);
                    if (writableDatabase3.isWriteAheadLoggingEnabled()) {
                        writableDatabase3.beginTransactionNonExclusive();
                    } else {
                        writableDatabase3.beginTransaction();
                    }
                    try {
                        acquire3.executeUpdateDelete();
                        database3.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    } finally {
                        database3.endTransaction();
                    }
                } finally {
                    rsd3.release(acquire3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
