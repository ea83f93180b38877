/*
 * A dimension given as a fixed positive number of pixels, compared and hashed by that number
 * alone.
 */
package imageSize;

import app.support.Dimension;

public final class FixedPixelDimension extends Dimension {
    public final int pixels;

    public FixedPixelDimension(int i) {
        this.pixels = i;
        // Zero and negative sizes are rejected, so pixels is always at least 1.
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FixedPixelDimension) && this.pixels == ((FixedPixelDimension) obj).pixels;
    }

    public final int hashCode() {
        return this.pixels;
    }

    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
