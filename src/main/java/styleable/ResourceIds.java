/*
 * Holds a single-element array of attribute resource ids used for styled attribute lookup.
 */
package styleable;

public abstract class ResourceIds {
    public static final int[] attrs = {2130969968};
}
