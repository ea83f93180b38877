// Stand-in for MPAndroidChart's LineChart (a chart renderer, not served here): a view that takes
// the chart's place in the layouts and holds what the app sets on it (its data, axes, legend,
// description and touch settings under the shipped names), without drawing a line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    /** A part of the chart that can be turned off (a is its enabled flag). */
    public static class ComponentBase {
        public boolean a = true;
    }

    /** The chart's description label (f is its text). */
    public static final class Description extends ComponentBase {
        public String f = "Description Label";
    }

    private p4.e_2 data;
    private final ComponentBase axisLeft = new ComponentBase();
    private final ComponentBase axisRight = new ComponentBase();
    private final ComponentBase xAxis = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final Description description = new Description();
    /** Whether the y range follows the visible points. */
    public boolean g0;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean touchEnabled = true;
    private boolean doubleTapToZoom = true;
    private boolean dragEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public p4.e_2 getData() {
        return data;
    }

    public void setData(p4.e_2 data) {
        this.data = data;
    }

    public ComponentBase getAxisLeft() {
        return axisLeft;
    }

    public ComponentBase getAxisRight() {
        return axisRight;
    }

    public ComponentBase getXAxis() {
        return xAxis;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }
}
