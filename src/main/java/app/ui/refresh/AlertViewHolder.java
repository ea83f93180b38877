package app.ui.refresh;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The spinning ring that CircularProgressDrawable draws: its arc (trims and rotation, and the values
 * stored as the next animation cycle's start), its colours, stroke and the arrow at the arc's end.
 */
public final class AlertViewHolder {
    public final RectF bounds = new RectF();
    public final Paint paint = new Paint();
    public final Paint arrowPaint = new Paint();
    public final Paint circlePaint = new Paint();
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float strokeWidth = 5.0f;
    public int[] colors;
    public int colorIndex;
    public float storedStartTrim;
    public float storedEndTrim;
    public float storedRotation;
    public boolean showArrow;
    public Path arrowPath;
    public float arrowScale = 1.0f;
    public float ringOffset;
    public int arrowWidth;
    public int arrowHeight;
    public int alpha = 255;
    public int currentColor;

    public AlertViewHolder() {
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);
        circlePaint.setColor(Color.TRANSPARENT);
    }

    /** Makes colors[index] the ring's colour and the start of its next colour blend. */
    public final void setColorIndex(int index) {
        this.colorIndex = index;
        this.currentColor = colors[index];
    }
}
