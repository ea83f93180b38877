// Stand-in for MPAndroidChart's LineData under its shipped short name: the lines one chart shows.
package p4;

import java.util.Arrays;
import java.util.List;

public class e_2 {
    public final List<g_2> dataSets;

    public e_2(g_2... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }
}
