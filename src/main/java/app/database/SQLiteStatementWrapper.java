/*
 * Statement wrapper that inherits the binding calls and adds executeUpdateDelete, which returns
 * the number of rows the statement changed.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteProgram;

import android.database.sqlite.SQLiteStatement;

public final class SQLiteStatementWrapper extends SQLiteProgramWrapper implements SupportSQLiteProgram
{
	/**
	 * The same object as the base program, kept with its statement type so it can be executed.
	 */
	public final SQLiteStatement statement;
	
	public SQLiteStatementWrapper(SQLiteStatement statement)
	{
		super(statement);
		this.statement = statement;
	}

	public final int executeUpdateDelete()
	{
		return this.statement.executeUpdateDelete();
	}
}
