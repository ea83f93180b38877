package runtime;

/**
 * Stands for kotlin.Result's static helper under the name some Java callers use: the exception of a
 * boxed result (null unless it is a kotlin.Result.Failure), handed on to results.Result.
 */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return results.Result.exceptionOrNull(outcome);
    }
}
