/*
 * Holds one shared NoopCallback subclass instance, reached through INSTANCE.
 */
package app.avatar.actions;

public final class NoopCallbackOne extends NoopCallback {

    public static final NoopCallbackOne INSTANCE = new NoopCallbackOne();
}
