package results;

/**
 * Stands for kotlin.Result's static helper under its shipped short name: the exception of a boxed
 * result, handed on to kotlin.Result's own failure holder.
 */
public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
    }

    /** A failed result as the Java continuations receive it (kotlin.Result's failure holder). */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
