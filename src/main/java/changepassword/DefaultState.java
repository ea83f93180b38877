/*
 * Stateless ScreenState subclass, used through its single shared instance.
 */
package changepassword;

public final class DefaultState extends ScreenState
{
    public static final DefaultState instance = new DefaultState();
}
