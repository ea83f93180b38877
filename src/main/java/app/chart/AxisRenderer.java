/*
 * Computes the tick values an axis shows and stores them on the axis object. adjustRange replaces
 * the given min and max with the value range visible in the viewport when it is zoomed, then calls
 * computeTicks. computeTicks writes the tick values to axis.k, their count to axis.l and the
 * number of decimal digits to axis.m.
 */
package app.chart;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.appcompat.widget.B1_2;

import app.base.EventEmitter;

public abstract class AxisRenderer extends EventEmitter {
    public Paint fillPaint;
    public Paint gridPaint;
    public final o4.a_2 axis;
    public Paint axisPaint;

    public final B1_2 transformer;

    /**
     * Paints stay null when viewPortHandler is null.
     */
    public AxisRenderer(w4.g_2 viewPortHandler, B1_2 transformer, o4.a_2 axis) {
        super(viewPortHandler, 6);
        this.transformer = transformer;
        this.axis = axis;

        if (viewPortHandler != null) {
            this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Paint paint = new Paint();
            this.gridPaint = paint;
            paint.setColor(Color.GRAY);
            this.gridPaint.setStrokeWidth(1.0f);
            Paint.Style style = Paint.Style.STROKE;
            this.gridPaint.setStyle(style);
            this.gridPaint.setAlpha(90);
            Paint paint2 = new Paint();
            this.axisPaint = paint2;
            paint2.setColor(-16777216);
            this.axisPaint.setStrokeWidth(1.0f);
            this.axisPaint.setStyle(style);
            new Paint(Paint.ANTI_ALIAS_FLAG).setStyle(style);
        }
    }

    public void adjustRange(float min, float max) {
        w4.g_2 viewPortHandler = (w4.g_2) this.target;
        // When zoomed in, the visible range is taken from the content bounds
        if (viewPortHandler != null && viewPortHandler.b.width() > 10.0f
                && (viewPortHandler.j > viewPortHandler.e || viewPortHandler.e > 1.0f)) {
            RectF contentRect = viewPortHandler.b;
            float left = contentRect.left;
            float top = contentRect.top;
            B1_2 trans = this.transformer;
            // Pooled points are zeroed before use and returned to the pool once their y values are
            // read.
            w4.b_2 topPoint = (w4.b_2) w4.b_2.d.b();
            topPoint.b = 0.0d;
            topPoint.c = 0.0d;
            // trans.a maps a pixel position to chart values; the top edge's y becomes max and the
            // bottom edge's y becomes min.
            trans.a(left, top, topPoint);
            float bottomLeft = contentRect.left;
            float bottom = contentRect.bottom;
            w4.b_2 bottomPoint = (w4.b_2) w4.b_2.d.b();
            bottomPoint.b = 0.0d;
            bottomPoint.c = 0.0d;
            trans.a(bottomLeft, bottom, bottomPoint);
            float bottomValue = (float) bottomPoint.c;
            double topValue = topPoint.c;
            w4.b_2.d.c(topPoint);
            w4.b_2.d.c(bottomPoint);
            min = bottomValue;
            max = (float) topValue;
        }
        computeTicks(min, max);
    }

    public void computeTicks(float min, float max) {
        o4.a_2 axis = this.axis;
        int labelCount = axis.n;

        double range = Math.abs(max - min);
        // No labels, a zero span or an infinite span yield no ticks, which also keeps a zero
        // labelCount out of the division below.
        if (labelCount == 0 || range <= 0.0d || Double.isInfinite(range)) {
            axis.k = new float[0];
            axis.l = 0;
            return;
        }

        double intervals = w4.f_2.d(range / labelCount);
        double magnitude = w4.f_2.d(Math.pow(10.0d, (int) Math.log10(intervals)));
        // If intervals is 70 and magnitude is 10, 70 / 10 = 7 exceeds 5, so the step becomes 100.
        if (((int) (intervals / magnitude)) > 5) {
            intervals = Math.floor(magnitude * 10.0d);
        }

        // With step 20, min 3 and max 95: first = ceil(0.15) * 20 = 20 and last = floor(4.75) * 20
        // = 80, so the ticks are 20, 40, 60 and 80.
        double first = intervals == 0.0 ? 0.0 : Math.ceil(min / intervals) * intervals;
        double last;
        if (intervals == 0.0) {
            last = 0.0;
        } else {
            last = Math.floor(max / intervals) * intervals;
            if (last != Double.POSITIVE_INFINITY) {
                // Step to the next larger double so rounding does not drop the last tick
                double shifted = last + 0.0;
                last = Double.longBitsToDouble(Double.doubleToRawLongBits(shifted) + (shifted >= 0.0 ? 1L : -1L));
            }
        }
        int count = 0;
        if (intervals != 0.0) {
            for (double tick = first; tick <= last; tick += intervals) {
                count++;
            }
        }
        axis.l = count;

        // The array is grown only when it is too small, so it can be longer than count; axis.l
        // holds the valid length.
        if (axis.k.length < count) {
            axis.k = new float[count];
        }

        double value = first;
        for (int i = 0; i < count; ++i) {
            // Turns -0.0 into 0.0
            if (value == 0.0d) {
                value = 0.0d;
            }
            axis.k[i] = (float) value;
            value += intervals;
        }
        // A step of 0.25 gives ceil(0.60) = 1 decimal digit.
        if (intervals < 1.0d) {
            axis.m = (int) Math.ceil(-Math.log10(intervals));
        } else {
            axis.m = 0;
        }
    }
}
