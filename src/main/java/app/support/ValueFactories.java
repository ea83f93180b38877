/*
 * Builds a kotlin Pair with its arguments swapped: the String b comes first and a comes second.
 */
package app.support;

import kotlin.Pair;

public abstract class ValueFactories
{
	public static final Pair newNamedValue(Object a, String b)
	{
		return new Pair(b, a);
	}
}
