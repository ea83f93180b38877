// Stand-in for MPAndroidChart's Entry (a chart renderer, not served here) under its shipped short
// name: one point of a line, x and y.
package p4;

public class d_2 {
    public float x;
    public float y;

    public d_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
