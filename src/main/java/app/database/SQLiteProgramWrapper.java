/*
 * Exposes an Android SQLiteProgram through the SupportSQLiteProgram interface, forwarding each
 * bind, clear and close call unchanged. This lets support-library queries bind their arguments
 * onto a framework statement or query.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteProgram;

import android.database.sqlite.SQLiteProgram;

public class SQLiteProgramWrapper implements SupportSQLiteProgram
{
	public final SQLiteProgram program;
	
	public SQLiteProgramWrapper(SQLiteProgram program)
	{
		this.program = program;
	}

	@Override
	public final void close()
	{
		this.program.close();
	}

	/**
	 * Parameter indices are 1-based, as in SQLite itself.
	 */
	@Override
	public final void bindString(int index, String value)
	{
		this.program.bindString(index, value);
	}

	@Override
	public final void bindDouble(int index, double value)
	{
		this.program.bindDouble(index, value);
	}

	@Override
	public final void bindLong(int index, long value)
	{
		this.program.bindLong(index, value);
	}

	@Override
	public final void bindNull(int index)
	{
		this.program.bindNull(index);
	}

	@Override
	public final void bindBlob(int index, byte[] value)
	{
		this.program.bindBlob(index, value);
	}

	@Override
	public final void clearBindings()
	{
		this.program.clearBindings();
	}
}
