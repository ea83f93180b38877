// Stand-in for MPAndroidChart's LineDataSet under its shipped short name and fields: the points
// of one line and how it is drawn. B: fill under the line; z: fill alpha; C: the line mode;
// H: cubic intensity; J: circles on the points; j: value labels; A: line width (px); E: fill
// colour; y: fill drawable; f(colour): the line colour; e(colour): the highlight colour.
package p4;

import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<d_2> entries;
    public boolean B;
    public int z = 85;
    public f_2 C = f_2.LINEAR;
    public float H = 0.2f;
    public boolean J = true;
    public boolean j = true;
    public float A = 1f;
    public int E;
    public Drawable y;
    public int color;
    public int highlightColor;

    public g_2(List<d_2> entries) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public void f(int color) {
        this.color = color;
    }

    public void e(int color) {
        this.highlightColor = color;
    }
}
