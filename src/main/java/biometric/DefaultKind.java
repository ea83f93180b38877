/*
 * A single shared subclass of Kind that adds no members of its own.
 */
package biometric;

public final class DefaultKind extends Kind {

    public static final DefaultKind INSTANCE = new DefaultKind();

}
