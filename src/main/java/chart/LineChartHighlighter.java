/*
 * Highlighter for a LineChart that holds a list of highlights, with a helper that finds the
 * nearest highlight on an axis.
 */
package chart;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

import components.LoadContinuation;

public final class LineChartHighlighter implements Highlighter {
    public LineChart chart;
    public ArrayList highlights;

    // Smallest distance between the value and the pixel position of highlights on the given axis.
    public static float getMinDistance(ArrayList arrayList, float f, LoadContinuation loadContinuation) {
        // Stays Float.MAX_VALUE when the list is empty or no highlight shares the axis; axes match
        // by reference. For example, xPixel values 10 and 25 against 20 give 5.
        float f2 = Float.MAX_VALUE;
        for (int i = 0; i < arrayList.size(); i++) {
            Highlight highlight = (Highlight) arrayList.get(i);
            if (highlight.axis == loadContinuation) {
                float fAbs = Math.abs(highlight.xPixel - f);
                if (fAbs < f2) {
                    f2 = fAbs;
                }
            }
        }
        return f2;
    }
}
