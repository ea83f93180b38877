/*
 * Unchecked exception that records which open-helper lifecycle stage failed, together with the
 * throwable raised there.
 */
package app.database;

public final class CallbackException extends RuntimeException
{
	public final LifecycleEvent callbackType;
	public final Throwable cause;

	public CallbackException(LifecycleEvent type, Throwable cause)
	{
		super(cause);
		this.callbackType = type;
		this.cause = cause;
	}

	@Override
	public final Throwable getCause()
	{
		return this.cause;
	}
}
