package results;

/**
 * Stands for kotlin.Result's static helper under its shipped short name: the exception of a result
 * (raw or boxed), handed on to kotlin.Result's own failure holder.
 */
public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        // Kotlin hands a Result to a Java parameter of type Object boxed; its value is the raw form.
        if (outcome instanceof kotlin.Result) {
            try {
                outcome = kotlin.Result.class.getMethod("unbox-impl").invoke(outcome);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
    }

    /** A failed result as the Java continuations receive it (kotlin.Result's failure holder). */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
