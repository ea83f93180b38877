/*
 * Base for chart renderers that holds a renderer and three paints, passes target and kind to its
 * base class, and leaves draw to subclasses.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.base.EventEmitter;

public abstract class ChartRenderer extends EventEmitter {
    public m4.a_2 renderer;
    public Paint fillPaint;
    public Paint gridPaint;
    public Paint axisPaint;

    public abstract void draw(Canvas canvas);

    public ChartRenderer(Object target, int kind) {
        super(target, kind);
    }
}
