/*
 * A dimension with no set value, shared through the UNDEFINED constant.
 */
package imageSize;

import app.support.Dimension;

public final class UndefinedDimension extends Dimension {

    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    public final String toString() {
        return "Dimension.Undefined";
    }
}
