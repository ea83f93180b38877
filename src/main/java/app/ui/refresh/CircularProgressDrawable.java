/*
 * Draws an animated progress ring: a trimmed arc with an optional arrowhead at its end, over a
 * filled background circle. The whole canvas is rotated about the center of the bounds. Trims,
 * rotation, color, sizes and paints live in one AlertViewHolder that the animator's listeners
 * share. A 0-to-1 ValueAnimator repeats forever. updateRing turns a progress value into trims and
 * rotations, RingAnimatorListener stores each cycle's end as the next start, and draw renders
 * whatever the holder holds.
 */
package app.ui.refresh;

import util.JsonUtils;

import callbacks.GetEmptyContinuation;

import animation.CurveInterpolator;
import animation.StartEndInterpolator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    public static final int[] DEFAULT_COLORS = {ViewCompat.MEASURED_STATE_MASK};
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final StartEndInterpolator START_END_INTERPOLATOR = new StartEndInterpolator(1);
    public final ValueAnimator animator;
    public float rotation;
    /**
     * Counts the cycles completed since the animator last started. RingAnimatorListener resets it
     * on start and adds 1 on each regular repeat.
     */
    public float rotationOffset;
    public final AlertViewHolder ring;
    public final Resources resources;
    /**
     * Set while the 666 ms finishing pass from start shrinks an arc that was already showing. The
     * next repeat clears it and switches to full-length cycles.
     */
    public boolean restartPending;

    public CircularProgressDrawable(Context context) {
        this.resources = context.getResources();
        AlertViewHolder ring = new AlertViewHolder();
        ring.colors = DEFAULT_COLORS;
        ring.setColorIndex(0);
        // This stroke is not density-scaled; setSizeParameters replaces it with a scaled width.
        ring.strokeWidth = 2.5f * 1.0f;
        ring.paint.setStrokeWidth(ring.strokeWidth);
        invalidateSelf();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new GetEmptyContinuation(this, ring));
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        valueAnimator.addListener(new RingAnimatorListener(this, ring));
        this.animator = valueAnimator;
        this.ring = ring;
    }

    // In the last quarter of the cycle the color blends channel by channel into the next one.
    public static void setColorForProgress(float progress, AlertViewHolder alertViewHolder) {
        int lerp;
        if (progress > 0.75f) {
            // Example: progress 0.875 gives fraction 0.5, halfway between the current color and
            // the next.
            float fraction = (progress - 0.75f) / 0.25f;
            int[] colors = alertViewHolder.colors;
            int colorIndex = alertViewHolder.colorIndex;
            int startColor = colors[colorIndex];
            // The next color wraps to index 0 after the last entry, so with the one-entry default
            // both ends are the same color. colors must hold at least one entry, and colorIndex
            // must lie inside it.
            int endColor = colors[(colorIndex + 1) % colors.length];
            int startA = (startColor >> 24) & 255;
            int startR = (startColor >> 16) & 255;
            int startG = (startColor >> 8) & 255;
            int startB = startColor & 255;
            // Each channel moves from its start value toward its end value by fraction and is
            // truncated toward zero. For example, red 0 to 255 at fraction 0.5 gives 127, so
            // opaque black to opaque white yields 0xFF7F7F7F.
            lerp = ((startA + (int) ((((endColor >> 24) & 255) - startA) * fraction)) << 24)
                    | ((startR + (int) ((((endColor >> 16) & 255) - startR) * fraction)) << 16)
                    | ((startG + (int) ((((endColor >> 8) & 255) - startG) * fraction)) << 8)
                    | (startB + (int) (fraction * ((endColor & 255) - startB)));
        } else {
            lerp = alertViewHolder.colors[alertViewHolder.colorIndex];
        }
        alertViewHolder.currentColor = lerp;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // Rotates everything drawn below about the exact center by the group rotation. The
        // matching restore is the last call in this method.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        AlertViewHolder alertViewHolder = this.ring;
        RectF rectF = alertViewHolder.bounds;
        float ringOffset = alertViewHolder.ringOffset;
        float offsetRadius = (alertViewHolder.strokeWidth / 2.0f) + ringOffset;
        // With no ring offset, the radius is half the smaller side less half of whichever is
        // wider, the scaled arrow or the stroke. For 100x80 bounds, arrow width 10 at scale 1 and
        // stroke 3, that is 40 - 5 = 35. A positive offset instead fixes the radius at offset plus
        // half the stroke.
        float radius = ringOffset <= 0.0f ? (Math.min(bounds.width(), bounds.height()) / 2.0f) - Math.max((alertViewHolder.arrowWidth * alertViewHolder.arrowScale) / 2.0f, alertViewHolder.strokeWidth / 2.0f) : offsetRadius;
        rectF.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        // Trims and ring rotation are fractions of a turn. Start 0.1, end 0.5 and rotation 0.25
        // give a start angle of 126 degrees and a sweep of 144.
        float startFraction = alertViewHolder.startTrim + alertViewHolder.rotation;
        float endFraction = alertViewHolder.endTrim + alertViewHolder.rotation;
        float startAngle = startFraction * 360.0f;
        float sweepAngle = (endFraction * 360.0f) - startAngle;
        Paint paint = alertViewHolder.paint;
        paint.setColor(alertViewHolder.currentColor);
        paint.setAlpha(alertViewHolder.alpha);
        float halfStroke = alertViewHolder.strokeWidth / 2.0f;
        // Shrinking the rect by half a stroke keeps the background circle inside the arc's stroke.
        // The inset is then undone, so the arc is drawn over the circle on the full rect.
        rectF.inset(halfStroke, halfStroke);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, alertViewHolder.circlePaint);
        float negativeHalfStroke = -halfStroke;
        rectF.inset(negativeHalfStroke, negativeHalfStroke);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
        if (alertViewHolder.showArrow) {
            Path currentPath = alertViewHolder.arrowPath;
            if (currentPath == null) {
                Path newPath = new Path();
                newPath.setFillType(Path.FillType.EVEN_ODD);
                alertViewHolder.arrowPath = newPath;
            } else {
                currentPath.reset();
            }
            Path path = alertViewHolder.arrowPath;
            float arcRadius = Math.min(rectF.width(), rectF.height()) / 2.0f;
            float halfArrowWidth = (alertViewHolder.arrowWidth * alertViewHolder.arrowScale) / 2.0f;
            // Builds a triangle with its base on the x axis and its apex below, sized by the arrow
            // scale. It is then moved so the base centers on the arc's right edge at angle 0, half
            // a stroke below center.
            path.moveTo(0.0f, 0.0f);
            path.lineTo(alertViewHolder.arrowWidth * alertViewHolder.arrowScale, 0.0f);
            path.lineTo((alertViewHolder.arrowWidth * alertViewHolder.arrowScale) / 2, alertViewHolder.arrowHeight * alertViewHolder.arrowScale);
            path.offset((rectF.centerX() + arcRadius) - halfArrowWidth, (alertViewHolder.strokeWidth / 2.0f) + rectF.centerY());
            path.close();
            Paint arrowPaint = alertViewHolder.arrowPaint;
            arrowPaint.setColor(alertViewHolder.currentColor);
            arrowPaint.setAlpha(alertViewHolder.alpha);
            canvas.save();
            // Rotating by the arc's end angle carries the arrow from angle 0 to the tip of the
            // arc. The inner save and restore keep this rotation away from later drawing.
            canvas.rotate(startAngle + sweepAngle, rectF.centerX(), rectF.centerY());
            canvas.drawPath(alertViewHolder.arrowPath, arrowPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override // android.graphics.drawable.Animatable
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        this.ring.alpha = alpha;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        Paint paint = this.ring.paint;
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public final void setSizeParameters(float ringOffset, float strokeWidth, float arrowWidth, float arrowHeight) {
        // Sizes arrive in dp and are multiplied by display density. At density 2, stroke 3 becomes
        // 6 px and arrow width 12 becomes 24, and arrow sizes are truncated to whole pixels. No
        // redraw is requested here; setStyle requests one after calling it.
        float density = this.resources.getDisplayMetrics().density;
        float scaledStrokeWidth = strokeWidth * density;
        AlertViewHolder alertViewHolder = this.ring;
        alertViewHolder.strokeWidth = scaledStrokeWidth;
        alertViewHolder.paint.setStrokeWidth(alertViewHolder.strokeWidth);
        alertViewHolder.ringOffset = ringOffset * density;
        alertViewHolder.setColorIndex(0);
        alertViewHolder.arrowWidth = (int) (arrowWidth * density);
        alertViewHolder.arrowHeight = (int) (arrowHeight * density);
    }

    @Override // android.graphics.drawable.Animatable
    public final void start() {
        this.animator.cancel();
        AlertViewHolder alertViewHolder = this.ring;
        alertViewHolder.storedStartTrim = alertViewHolder.startTrim;
        alertViewHolder.storedEndTrim = alertViewHolder.endTrim;
        alertViewHolder.storedRotation = alertViewHolder.rotation;
        // Cancelling first and copying the current state into the stored fields makes it the
        // starting point. If an arc is visible, a half-length 666 ms pass shrinks it through the
        // restartPending branch of updateRing; the repeat listener then switches to 1332 ms
        // cycles.
        if (alertViewHolder.endTrim != alertViewHolder.startTrim) {
            this.restartPending = true;
            this.animator.setDuration(666L);
            this.animator.start();
            return;
        }
        alertViewHolder.setColorIndex(0);
        alertViewHolder.storedStartTrim = 0.0f;
        alertViewHolder.storedEndTrim = 0.0f;
        alertViewHolder.storedRotation = 0.0f;
        alertViewHolder.startTrim = 0.0f;
        alertViewHolder.endTrim = 0.0f;
        alertViewHolder.rotation = 0.0f;
        this.animator.setDuration(1332L);
        this.animator.start();
    }

    @Override // android.graphics.drawable.Animatable
    public final void stop() {
        this.animator.cancel();
        this.rotation = 0.0f;
        AlertViewHolder alertViewHolder = this.ring;
        if (alertViewHolder.showArrow) {
            alertViewHolder.showArrow = false;
        }
        alertViewHolder.setColorIndex(0);
        alertViewHolder.storedStartTrim = 0.0f;
        alertViewHolder.storedEndTrim = 0.0f;
        alertViewHolder.storedRotation = 0.0f;
        alertViewHolder.startTrim = 0.0f;
        alertViewHolder.endTrim = 0.0f;
        alertViewHolder.rotation = 0.0f;
        invalidateSelf();
    }

    public final void setStyle(int size) {
        // Size 0 picks the larger preset and any other value picks the smaller one. All values are
        // in dp before density scaling.
        if (size == 0) {
            setSizeParameters(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setSizeParameters(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    public final void updateRing(float progress, AlertViewHolder alertViewHolder, boolean lastFrame) {
        // Finishing pass: the color still blends, the end trim stays put and the start trim slides
        // up to 0.01 short of it. Stored start 0.2 and end 0.6 at progress 0.5 give a start of
        // 0.395. The group rotation is not changed in this branch.
        if (this.restartPending) {
            setColorForProgress(progress, alertViewHolder);
            // One more than the whole part of storedRotation / 0.8; storedRotation 0.5 gives 1.
            float floor = (float) (Math.floor(alertViewHolder.storedRotation / 0.8f) + 1.0d);
            float storedStartTrim = alertViewHolder.storedStartTrim;
            float storedEndTrim = alertViewHolder.storedEndTrim;
            alertViewHolder.startTrim = (storedStartTrim + (((storedEndTrim - 0.01f) - storedStartTrim) * progress));
            alertViewHolder.endTrim = storedEndTrim;
            float storedRotation = alertViewHolder.storedRotation;
            alertViewHolder.rotation = JsonUtils.lerp(floor, storedRotation, progress, storedRotation);
            return;
        }
        // At progress 1, only a call with lastFrame set, as made from onAnimationRepeat, updates
        // the ring. The cycle's final state is therefore applied once, there.
        if (progress == 1.0f && !lastFrame) {
            return;
        }
        float storedRotation = alertViewHolder.storedRotation;
        CurveInterpolator interpolator = START_END_INTERPOLATOR;
        float startTrim;
        float endTrim;
        // In the first half the start trim holds and the arc grows to 0.01 plus 0.79 times the
        // interpolated value. That is at most 0.8 of a turn, or 288 degrees.
        if (progress < 0.5f) {
            startTrim = alertViewHolder.storedStartTrim;
            endTrim = interpolator.getInterpolation(progress / 0.5f) * 0.79f + 0.01f + startTrim;
        } else {
            // In the second half the end is held at the stored start plus 0.79 while the start
            // trim catches up. This leaves 0.01 of a turn when the interpolated value reaches 1.
            endTrim = alertViewHolder.storedStartTrim + 0.79f;
            startTrim = endTrim - ((1.0f - interpolator.getInterpolation((progress - 0.5f) / 0.5f)) * 0.79f + 0.01f);
        }
        // Each cycle turns the ring 0.21 of a turn and the canvas 216 degrees, counted from
        // rotationOffset. In the third cycle (offset 2) at progress 0.5, the canvas stands at 540
        // degrees.
        float ringRotation = (0.20999998f * progress) + storedRotation;
        float groupRotation = (progress + this.rotationOffset) * 216.0f;
        alertViewHolder.startTrim = startTrim;
        alertViewHolder.endTrim = endTrim;
        alertViewHolder.rotation = ringRotation;
        this.rotation = groupRotation;
    }
}
