package app.scan;

/**
 * An immutable integer point whose equality compares both coordinates. Its hash XORs them, so
 * swapped pairs collide and are told apart only by equals.
 */
public class Point2 {
    public final int centerX;
    public final int centerY;

    public Point2(int x, int y) {
        this.centerX = x;
        this.centerY = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Point2)) {
            return false;
        }
        Point2 other = (Point2) obj;
        return this.centerX == other.centerX && this.centerY == other.centerY;
    }

    @Override
    public final int hashCode() {
        // For example, (1, 2) and (2, 1) both hash to 1 ^ 2 = 3, and equal coordinates such as (5,
        // 5) hash to 0.
        return this.centerX ^ this.centerY;
    }

    @Override
    public final String toString() {
        return androidx.camera.core.impl.a_2.m(new StringBuilder().append(this.centerX).append("("), this.centerY, ')');
    }
}
