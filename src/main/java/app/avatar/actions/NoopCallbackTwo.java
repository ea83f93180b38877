/*
 * A second NoopCallback subclass, likewise shared through one static INSTANCE.
 */
package app.avatar.actions;

public final class NoopCallbackTwo extends NoopCallback {

    public static final NoopCallbackTwo INSTANCE = new NoopCallbackTwo();
}
