package J9;

/**
 * Stands for kotlin.Unit under its shipped short name: {@link #a} is kotlin.Unit.INSTANCE, which the
 * Java coroutines and lambdas return (a variable typed J9.B_2 is typed kotlin.Unit instead).
 */
public final class B_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private B_2() {
    }
}
