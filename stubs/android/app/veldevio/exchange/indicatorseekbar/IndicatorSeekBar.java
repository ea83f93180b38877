/*
 * Keeps progress clamped to min..max: setProgress, setMin, setMax and touches all pass through
 * updateProgress, which repaints and tells the listener only when the clamped value changes. A
 * touch maps its x across the padded width, so a touch 25% along a 0..100 bar gives 25. Lifting or
 * cancelling the touch also calls onStopTracking.
 */
package app.veldevio.exchange.indicatorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/*
 * Stand-in for the seek-bar library the app ships under its own package (IndicatorSeekBar): a
 * horizontal bar from min to max (0..100 unless set) whose float progress follows a touch or
 * setProgress, tells its OnSeekChangeListener, and draws a track, the filled part and a thumb.
 */
public class IndicatorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private OnSeekChangeListener listener;

    /** Tick labels: tickCount ticks spread evenly under the bar, label i under tick i (reversed bars count from the right). */
    public int tickCount = 6;
    public boolean isReversed = false;
    public String[] tickTexts = new String[tickCount];
    public float[] tickTextWidths = new float[tickCount];
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final android.graphics.Rect textRect = new android.graphics.Rect();

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        updateProgress(value, false);
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        updateProgress(progress, false);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        updateProgress(progress, false);
    }

    public String[] getCustomTickTexts() {
        return tickTexts;
    }

    /** Replaces the tick labels; there is one tick per label from then on. */
    public void setCustomTickTexts(String[] texts) {
        tickCount = texts.length;
        tickTexts = new String[tickCount];
        tickTextWidths = new float[tickCount];
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        for (int i = 0; i < tickCount; i++) {
            // Reversed bars store label i at tickCount-1-i, so with three labels the first one is
            // drawn under the rightmost tick.
            tickTexts[isReversed ? tickCount - 1 - i : i] = texts[i];
            textPaint.getTextBounds(texts[i], 0, texts[i].length(), textRect);
            tickTextWidths[isReversed ? tickCount - 1 - i : i] = textRect.width();
        }
        requestLayout();
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void updateProgress(float value, boolean fromUser) {
        float clamped = Math.max(min, Math.min(max, value));
        boolean changed = clamped != progress;
        progress = clamped;
        invalidate();
        if (changed && listener != null) {
            listener.onSeeking(new SeekEvent(this, progress, fromUser));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return false;
        }
        float fraction = (event.getX() - getPaddingLeft()) / width;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                updateProgress(min + fraction * (max - min), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(min + fraction * (max - min), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateProgress(min + fraction * (max - min), true);
                if (listener != null) {
                    listener.onStopTracking();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        if (tickTexts != null && tickCount > 0 && tickTexts[0] != null) {
            height += (int) (textPaint.getTextSize() * 1.5f);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        boolean labelled = tickTexts != null && tickCount > 0 && tickTexts[0] != null;
        float centreY = labelled ? 12 * getResources().getDisplayMetrics().density : getHeight() / 2f;
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        float thumbX = left + fraction * (right - left);
        paint.setStrokeWidth(getHeight() / 6f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, centreY, right, centreY, paint);
        paint.setColor(Color.rgb(240, 185, 11));
        canvas.drawLine(left, centreY, thumbX, centreY, paint);
        canvas.drawCircle(thumbX, centreY, 8 * getResources().getDisplayMetrics().density, paint);
        if (labelled) {
            textPaint.setColor(Color.GRAY);
            float baseline = getHeight() - textPaint.descent();
            for (int i = 0; i < tickCount; i++) {
                String label = tickTexts[i] == null ? "" : tickTexts[i];
                float x = tickCount > 1 ? left + (right - left) * i / (tickCount - 1) : left;
                float width = i < tickTextWidths.length ? tickTextWidths[i] : textPaint.measureText(label);
                // Each label is centred on its tick, then shifted so that it stays inside the
                // view's width.
                canvas.drawText(label, Math.max(0f, Math.min(getWidth() - width, x - width / 2)), baseline, textPaint);
            }
        }
    }
}
