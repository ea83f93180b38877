package app.support;

import kotlin.Result.Failure;

public abstract class FailureUnwrapper
{
	public static final void unwrapFailure(Object obj)
	{
		// Non-Failure values pass silently; a Failure rethrows its exception as is, even a checked
		// one.
		if (obj instanceof Failure) {
			throw FailureUnwrapper.<RuntimeException>sneakyThrow(((Failure) obj).exception);
		}
	}

	/** unwrapFailure under the name (kotlin.ResultKt's throwOnFailure) the Java coroutines call it by. */
	public static final void throwOnFailure(Object obj)
	{
		unwrapFailure(obj);
	}

	/** A result's raw form that Java continuations test (a Result.Failure holding [exception]), for a Kotlin Result read as failed. */
	public static final Object failure(Throwable exception)
	{
		return kotlin.ResultKt.createFailure(exception);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
