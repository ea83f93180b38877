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
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centreY = getHeight() / 2f;
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        float thumbX = left + fraction * (right - left);
        paint.setStrokeWidth(getHeight() / 6f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, centreY, right, centreY, paint);
        paint.setColor(Color.rgb(240, 185, 11));
        canvas.drawLine(left, centreY, thumbX, centreY, paint);
        canvas.drawCircle(thumbX, centreY, getHeight() / 3f, paint);
    }
}
