/*
 * Supplies one of four fixed DELETE statements on recent_searched_pairs, picked by the kind passed
 * at construction; Room's SharedSQLiteStatement calls createQuery when it compiles the statement.
 */
package app.database.worker;

import app.veldevio.exchange.ui.main.market.search.AppDatabase_Impl;

import androidx.room.SharedSQLiteStatement;

public final class RecentSearchedPairDeleteQuery extends SharedSQLiteStatement {

    public final int kind;

    public RecentSearchedPairDeleteQuery(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM recent_searched_pairs";
            case 1:
                return "DELETE FROM recent_searched_pairs WHERE type = 0";
            case 2:
                return "DELETE FROM recent_searched_pairs WHERE type = 1";
            default:
                // Any kind besides 0, 1 and 2, such as 3, deletes just the one row with the lowest
                // rowid.
                return "DELETE FROM recent_searched_pairs WHERE rowid = (SELECT MIN(rowid) FROM recent_searched_pairs)";
        }
    }
}
