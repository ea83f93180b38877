package app.database;

import Y0.c_2;

import android.database.sqlite.SQLiteProgram;

/**
 * Each bind call goes straight to SQLiteProgram, whose parameter indices start at 1.
 */
public class SQLiteProgramWrapper implements c_2
{
	public final SQLiteProgram program;
	
	public SQLiteProgramWrapper(SQLiteProgram program)
	{
		this.program = program;
	}

	/**
	 * Closing releases the wrapped program.
	 */
	@Override
	public final void close()
	{
		this.program.close();
	}

	@Override
	public final void j(int index, String value)
	{
		this.program.bindString(index, value);
	}

	@Override
	public final void m(int index, double value)
	{
		this.program.bindDouble(index, value);
	}

	@Override
	public final void p(int index, long value)
	{
		this.program.bindLong(index, value);
	}

	@Override
	public final void w(int index)
	{
		this.program.bindNull(index);
	}
}
