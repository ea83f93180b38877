/*
 * Presents a lazily created helper through the b_2 interface. The helper is built on first use
 * from a DepositLoadCoroutine bound to this wrapper. W() forces creation and returns its database.
 * close and write-ahead-logging changes reach the helper only if it already exists.
 */
package app.database;

import J9.o_2;
import J9.y_2;

import Y0.b_2;

import viewmodel2.OrderClickListener;

import app.factory.DepositLoadCoroutine;

import android.content.Context;

public final class OpenHelperWrapper implements b_2
{
	public final OrderClickListener callback;
	public final Context context;
	public final o_2 lazyDatabase;
	public final String name;
	public boolean writeAheadLoggingEnabled;

	public OpenHelperWrapper(Context context, String name, OrderClickListener callback)
	{
		this.context = context;
		this.name = name;
		this.callback = callback;
		DepositLoadCoroutine depositLoadCoroutine21 = new DepositLoadCoroutine(this, 21);
		this.lazyDatabase = new o_2(depositLoadCoroutine21);
	}

	@Override
	public final DatabaseWrapper W()
	{
		// getValue creates the helper on its first call, so the first W() call pays the setup
		// cost.
		ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) this.lazyDatabase.getValue();
		return forgotPasswordViewModel.getDatabase(true);
	}

	@Override
	public final void close()
	{
		// Only touch the helper if it has already been created.
		if (this.lazyDatabase.b != y_2.a)
		{
			((ForgotPasswordViewModel) this.lazyDatabase.getValue()).close();
		}
	}

	@Override
	public final void setWriteAheadLoggingEnabled(boolean enabled)
	{
		// The check avoids building the helper just to change a setting. The flag is recorded on
		// this wrapper either way.
		if (this.lazyDatabase.b != y_2.a)
		{
			((ForgotPasswordViewModel) this.lazyDatabase.getValue()).setWriteAheadLoggingEnabled(enabled);
		}
		this.writeAheadLoggingEnabled = enabled;
	}
}
