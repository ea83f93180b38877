package app.database;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function4;

/**
 * The cursor-creating step of DatabaseWrapper.rawQuery: binds the query's arguments onto the
 * compiled SQLiteQuery, then wraps it in an SQLiteCursor.
 */
public final class ConfirmOrderDialog implements Function4<SQLiteDatabase, SQLiteCursorDriver, String, SQLiteQuery, SQLiteCursor>
{
	public final SupportSQLiteQuery query;

	public ConfirmOrderDialog(SupportSQLiteQuery query)
	{
		this.query = query;
	}

	@Override
	public final SQLiteCursor invoke(SQLiteDatabase database, SQLiteCursorDriver driver, String sql, SQLiteQuery sqliteQuery)
	{
		this.query.bindTo(new SQLiteProgramWrapper(sqliteQuery));
		return new SQLiteCursor(driver, sql, sqliteQuery);
	}
}
