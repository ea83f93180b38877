/*
 * Holds one shared Thread reference in a mutable public static field.
 */
package app.support;

public abstract class ThreadHolder
{
	public static Thread mainThread;
}
