package app.support;

import core.PairSelection;

public abstract class ValueFactories
{
	public static final PairSelection newNamedValue(Object a, String b)
	{
		// The argument order flips, so the string b goes first, then a.
		return new PairSelection(b, a);
	}
}
