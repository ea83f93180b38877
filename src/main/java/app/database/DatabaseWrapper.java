/*
 * Thin adapter over an Android SQLiteDatabase. Transaction, execution and close calls forward
 * unchanged. compileStatement wraps each compiled statement so support-library code can bind
 * arguments to it. Queries go through a custom cursor factory, so a SupportSQLiteQuery takes part
 * when the cursor is built.
 */
package app.database;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

public final class DatabaseWrapper implements Closeable
{
	/**
	 * Shared empty selection-args array, so rawQueryWithFactory gets no positional arguments from
	 * this class.
	 */
	public static final String[] NO_ARGS = new String[0];
	public final SQLiteDatabase database;

	public DatabaseWrapper(SQLiteDatabase database)
	{
		this.database = database;
	}

	public final void beginTransaction()
	{
		database.beginTransaction();
	}

	public final void beginTransactionNonExclusive()
	{
		database.beginTransactionNonExclusive();
	}

	public final SQLiteStatementWrapper compileStatement(String sql)
	{
		SQLiteStatement compileStatement = database.compileStatement(sql);
		return new SQLiteStatementWrapper(compileStatement);
	}

	@Override
	public final void close()
	{
		database.close();
	}

	public final void endTransaction()
	{
		database.endTransaction();
	}

	public final void execSQL(String sql)
	{
		database.execSQL(sql);
	}

	public final boolean inTransaction()
	{
		return database.inTransaction();
	}

	public final boolean isWriteAheadLoggingEnabled()
	{
		return database.isWriteAheadLoggingEnabled();
	}

	public final Cursor rawQuery(SupportSQLiteQuery query)
	{
		ConfirmOrderDialog confirmOrderDialog = new ConfirmOrderDialog(query);
		// Kind 1 sends the factory to its default branch, which hands cursor creation to the
		// ConfirmOrderDialog built around this query.
		QueryCursorFactory queryCursorFactory = new QueryCursorFactory(confirmOrderDialog, 1);
		String sql = query.getSql();
		Cursor rawQueryWithFactory = this.database.rawQueryWithFactory(queryCursorFactory, sql, DatabaseWrapper.NO_ARGS, null);
		return rawQueryWithFactory;
	}

	public final Cursor query(String sql)
	{
		// Plain SQL is wrapped as an argument-free query so it follows the same rawQuery path.
		SimpleSQLiteQuery simpleQuery = new SimpleSQLiteQuery(sql);
		return rawQuery(simpleQuery);
	}

	public final void setTransactionSuccessful()
	{
		this.database.setTransactionSuccessful();
	}
}
