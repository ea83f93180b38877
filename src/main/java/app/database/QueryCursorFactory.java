/*
 * Cursor factory with two modes selected by kind. Kind 0 binds a SupportSQLiteQuery's arguments
 * into the compiled SQLiteQuery and then returns a plain SQLiteCursor. Any other kind hands cursor
 * creation to a ConfirmOrderDialog target.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteQuery;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory
{
	/**
	 * The target's type must match kind: SupportSQLiteQuery for 0, ConfirmOrderDialog otherwise. A
	 * mismatch makes the casts in newCursor throw ClassCastException.
	 */
	public final int kind;
	public final Object target;
	
	public QueryCursorFactory(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override // android.database.sqlite.SQLiteDatabase.CursorFactory
	public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String sql, SQLiteQuery query)
	{
		switch (kind)
		{
			case 0:
			{
				// Binding happens before the cursor is created, so the query runs with its
				// argument values in place.
				SQLiteProgramWrapper program = new SQLiteProgramWrapper(query);
				((SupportSQLiteQuery) target).bindTo(program);
				return new SQLiteCursor(driver, sql, query);
			}
			default:
				return (Cursor) ((ConfirmOrderDialog) target).invoke(database, driver, sql, query);
		}
	}
}
