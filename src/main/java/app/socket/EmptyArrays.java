/*
 * Two separate zero-length int arrays: equal in content, but never the same object.
 */
package app.socket;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS_1 = new int[0];
    public static final int[] EMPTY_INTS_2 = new int[0];
}
