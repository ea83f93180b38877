package J9;

/**
 * Stands for Kotlin's kotlin.Result in its boxed form under its shipped short name: {@link #a} holds
 * the result's value, which is a kotlin.Result.Failure when the call failed; {@link #a(Object)} is
 * Result.exceptionOrNull over an unboxed result.
 */
public final class m_2 {
    public final Object a;

    public m_2(Object value) {
        this.a = value;
    }

    public static Throwable a(Object result) {
        return results.Result.exceptionOrNull(result);
    }
}
