/*
 * Turns touch events on the chart view into changes of the shared ChartScrollState: horizontal
 * drags shift startIndex by whole items, two-finger pinches change visibleCount while keeping the
 * right edge fixed, and taps or held presses select an item for the cross hair. onTouch is a state
 * machine on touchMode. ACTION_DOWN records downPoint and posts longPressTask, and later MOVE and
 * UP events act according to the mode reached so far. Every event but CANCEL is dropped when the
 * down point lies outside the viewport bounds. When deceleration is enabled, a VelocityTracker
 * collects the gesture, and the end of a drag stores fling values and asks for an animation frame.
 */
package app.evdavan.touch;

import app.common.Dimens;
import app.evdavan.LoadMoreListener;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import app.veldevio.exchange.evdavan.EvdaVanView;

/**
 * Touch handling of the K-line chart: dragging, pinch zoom and the cross hair.
 */
public final class ChartTouchListener implements View.OnTouchListener {
    /**
     * Values 0, 4 and 5 are also compared as raw numbers in LongPressTask; renumbering must
     * change both.
     */
    private static final int TOUCH_MODE_NONE = 0;
    private static final int TOUCH_MODE_DRAG = 1;
    private static final int TOUCH_MODE_PINCH = 2;
    private static final int TOUCH_MODE_POINTER_UP = 3;
    private static final int TOUCH_MODE_SHOWING_CROSS_HAIR = 4;
    private static final int TOUCH_MODE_LONG_PRESS = 5;

    /**
     * Holds one TOUCH_MODE_* value and keeps it between gestures, so the cross hair mode survives
     * finger lift until a later down lands away from it.
     */
    public int touchMode;
    /**
     * View coordinates of the last ACTION_DOWN; isInChartBounds tests this point, so every event
     * of a gesture passes or fails the bounds check together.
     */
    public final PointF downPoint;
    /**
     * Set in raw screen coordinates at down for the vertical-scroll check; once dragging starts, x
     * is reset to view coordinates and advanced by scrollByDrag after each step.
     */
    public final PointF lastPoint;
    /**
     * Last touch point used for the cross hair; a new down within 30 px of it moves the cross hair
     * instead of hiding it.
     */
    public final PointF dragPoint;
    public final ChartScrollState scrollState;
    /**
     * Snapshot of visibleCount and startIndex taken at the second pointer down; each pinch step
     * scales from these, so successive MOVE events do not compound.
     */
    public int startVisibleCount;
    public int startOffset;
    /**
     * Diagonal pointer distance at the second pointer down; it only decides whether pinch mode
     * starts (above 10 px).
     */
    public float pinchSpacing;
    public final EvdaVanView chartView;
    /**
     * Horizontal pointer distance at the second pointer down, used as the denominator of the pinch
     * scale factor.
     */
    public float startSpacing;
    public final float scaleThreshold;
    public final float moveSlop;
    /**
     * Posted on touch down; shows the cross hair when the press is held.
     */
    public final LongPressTask longPressTask;
    public final Dimension viewport;
    /**
     * Obtained lazily only when deceleration is enabled, and recycled on UP or CANCEL.
     */
    public VelocityTracker velocityTracker;
    /**
     * Set when a drag ends; with computeCurrentVelocity(1000, 8000f) the value is in pixels per
     * second, capped at 8000 in magnitude.
     */
    public float flingVelocity;
    public long flingStartTime;
    public float flingStartX;

    public ChartTouchListener(EvdaVanView chartView,
            ChartScrollState scrollState,
            Dimension viewport
    ) {
        this.chartView = chartView;
        this.scrollState = scrollState;
        this.viewport = viewport;

        downPoint = new PointF();
        lastPoint = new PointF();
        dragPoint = new PointF();
        pinchSpacing = 1;
        startSpacing = 1;
        scaleThreshold = Dimens.dpToPx(3.5f);
        moveSlop = Dimens.dpToPx(3f);
        // Same as the initial visibleCount of ChartScrollState.
        startVisibleCount = 120;
        longPressTask = new LongPressTask(this);
    }

    @Override
    public boolean onTouch(
         View view, MotionEvent event) {
        // With no items there is nothing to scroll or select; returning false on ACTION_DOWN means
        // the view receives no further events of that gesture.
        if (scrollState.items.size() == 0) {
            return false;
        }
        EvdaVanView chartView = this.chartView;
        // Every event of the gesture is fed to the tracker so that UP and POINTER_UP can compute a
        // velocity.
        if (chartView.getDecelerationEnable()) {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
        }
        final PointF dragPoint = this.dragPoint;
        final PointF lastPoint = this.lastPoint;
        final PointF downPoint = this.downPoint;
        LongPressTask longPressTask = this.longPressTask;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(event.getX(), event.getY());
                // Raw coordinates are kept because the vertical-scroll check on MOVE compares raw
                // positions.
                lastPoint.set(event.getRawX(), event.getRawY());
                // Runs after downPoint is stored because isInChartBounds reads downPoint.
                if (! isInChartBounds()) {
                    return false;
                }
                // Zeroing the velocity stops any fling still running from the previous gesture.
                flingVelocity = 0;
                // Example: with the cross hair at (100, 200), a touch at (118, 224) is exactly 30
                // px away, which is not under 30, so the cross hair is hidden and the mode becomes
                // long press.
                if (touchMode == TOUCH_MODE_SHOWING_CROSS_HAIR) {
                    final float x = event.getX();
                    final float y = event.getY();
                    final float dx = x - dragPoint.x;
                    final float dy = y - dragPoint.y;
                    // A touch near the cross hair moves it
                    if ((float) Math.sqrt(dy * dy + dx * dx) < 30) {
                        selectAt(event);
                        return true;
                    }
                    touchMode = TOUCH_MODE_LONG_PRESS;
                    scrollState.selectedPoint.y = -1;
                    chartView.invalidate();
                } else {
                    touchMode = TOUCH_MODE_NONE;
                }
                // Stops parent scroll containers from taking over the gesture while the chart
                // handles it.
                ViewParent parent = chartView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // Cancel any previous long press and schedule a new one.
                chartView.removeCallbacks(longPressTask);
                // A 200 ms hold runs LongPressTask, which shows the cross hair if the mode
                // is still none or long press.
                chartView.postDelayed(longPressTask, 200);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (! isInChartBounds()) {
                    return false;
                }
                // Pinch does not start while the cross hair is shown.
                if (event.getPointerCount() >= 2 && touchMode != TOUCH_MODE_SHOWING_CROSS_HAIR) {
                    parent = chartView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    pinchSpacing = spacing(event);
                    // Only the x distance is stored, so the zoom follows the horizontal spread of
                    // the fingers.
                    startSpacing = Math.abs(event.getX(0) - event.getX(1));
                    if (pinchSpacing > 10f) {
                        touchMode = TOUCH_MODE_PINCH;
                    }
                    this.startVisibleCount = scrollState.visibleCount;
                    this.startOffset = scrollState.startIndex;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (! isInChartBounds()) {
                    return false;
                }
                // Example: the lifted finger moves at (500, 0) px/s and another at (-300, 0); the
                // dot product is -150000, below zero, so the tracker is cleared and no fling
                // inherits the opposing motion.
                if (velocityTracker != null) {
                    final int actionIndex = event.getActionIndex();
                    final int pointerId = event.getPointerId(actionIndex);
                    velocityTracker.computeCurrentVelocity(1000, 8000f);
                    final float velocityX = velocityTracker.getXVelocity(pointerId);
                    final float velocityY = velocityTracker.getYVelocity(pointerId);
                    final int pointerCount = event.getPointerCount();
                    // Drop the velocity when a remaining pointer moves against the lifted one
                    for (int index = 0; index < pointerCount; index++) {
                        if (index != actionIndex) {
                            final int otherId = event.getPointerId(index);
                            final float dot = velocityTracker.getXVelocity(otherId) * velocityX;
                            if (velocityTracker.getYVelocity(otherId) * velocityY + dot < 0) {
                                velocityTracker.clear();
                                break;
                            }
                        }
                    }
                }
                // Lifting one finger while the cross hair is shown moves it to the first pointer's
                // position.
                if (touchMode == TOUCH_MODE_SHOWING_CROSS_HAIR) {
                    selectAt(event);
                    return true;
                }
                // In this mode MOVE events neither drag nor pinch, and the drag check below needs
                // mode none, so the gesture stays inert until the next down.
                touchMode = TOUCH_MODE_POINTER_UP;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isInChartBounds()) {
                    return false;
                }
                // A move of more than 50 raw px vertically with less than 150 px horizontally,
                // before any drag or pinch, hands the gesture back to the parent so vertical
                // scrolling works.
                if (Math.abs(event.getRawY() - lastPoint.y) > 50
                        && Math.abs(event.getRawX() - lastPoint.x) < 150 && (touchMode == TOUCH_MODE_NONE || touchMode == TOUCH_MODE_LONG_PRESS)) {
                    parent = chartView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
                switch (touchMode) {
                    case TOUCH_MODE_DRAG:
                        parent = chartView.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        return scrollByDrag(event);
                    case TOUCH_MODE_PINCH:
                        parent = chartView.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        if (event.getPointerCount() >= 2) {
                            final float newSpacing = spacing(event);
                            // startSpacing is 0 when both pointers shared the same x at pointer
                            // down; it is re-read here so that the factor below is never divided
                            // by zero.
                            if (startSpacing == 0) {
                                startSpacing = Math.abs(event.getX(0) - event.getX(1));
                            }
                            if (newSpacing > scaleThreshold && startSpacing > 0) {
                                boolean doneSomething = false;
                                final ChartScrollState t = scrollState;
                                float diff = Math.abs(event.getX(0) - event.getX(1));
                                // Example: start 120 visible, startOffset 300, spread grows from
                                // 200 to 300 px, so the factor is 1.5, the count becomes 80 and
                                // newOff is 300 + 120 - 80 = 340, leaving the end at item 420 as
                                // before.
                                final float scaleFactor = diff / startSpacing;
                                final int startVisibleCount = this.startVisibleCount;
                                final int startOff = this.startOffset;

                                final int minVisibleCount = t.minVisibleCount;
                                final int maxVisibleCount = t.maxVisibleCount;
                                boolean isShrink = scaleFactor < 1f;
                                // Zooming applies only while visibleCount can still move in the
                                // requested direction within the 30 to 180 limits.
                                boolean canShinkMore = isShrink && t.visibleCount < maxVisibleCount;
                                boolean canEnlargeMore = !isShrink && t.visibleCount > minVisibleCount;
                                if (canShinkMore || canEnlargeMore) {
                                    // The count is clamped to [minVisibleCount, maxVisibleCount];
                                    // for example, a factor of 0.5 from 120 gives 240, which is
                                    // clamped to 180.
                                    int max = Math.min(Math.max(
                                                    t.visibleCount = (int) (startVisibleCount / scaleFactor),
                                                    minVisibleCount), maxVisibleCount);
                                    t.visibleCount = max;
                                    // startOff + startVisibleCount is held constant, so the window
                                    // grows or shrinks toward the left while its end index stays
                                    // put.
                                    final int newOff = startOff + startVisibleCount - max;
                                    // A window that runs past the list end or would begin before 0
                                    // has startIndex set to 0.
                                    if (newOff + max > t.items.size()) {
                                        t.startIndex = 0;
                                    } else if (newOff < 0) {
                                        t.startIndex = 0;
                                    } else {
                                        t.startIndex = newOff;
                                    }
                                    doneSomething = true;
                                }
                                if (doneSomething) {
                                    chartView.invalidate();
                                }
                                // True only when a zoom step was applied.
                                return doneSomething;
                            }
                        }
                        break;
                    case TOUCH_MODE_SHOWING_CROSS_HAIR:
                        parent = chartView.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        selectAt(event);
                        return true;
                    // Movement during a long press cancels the pending task; the mode stays long
                    // press, so the drag check below does not apply.
                    case TOUCH_MODE_LONG_PRESS:
                        // Cancel the pending long-press task
                        chartView.removeCallbacks(longPressTask);
                }
                // A mostly horizontal move past the slop starts dragging
                if (touchMode == TOUCH_MODE_NONE) {
                    // The slop is measured from downPoint in view coordinates; absY <= absX also
                    // treats an exact diagonal as horizontal.
                    final float dx = event.getX() - downPoint.x;
                    final float dy = event.getY() - downPoint.y;
                    if (Math.abs((float) Math.sqrt(dy * dy + dx * dx)) > moveSlop) {
                        float absX = Math.abs(event.getX() - downPoint.x);
                        float absY = Math.abs(event.getY() - downPoint.y);
                        if (absY <= absX) {
                            // Starting from the down x, in view coordinates, makes the first drag
                            // step count from where the finger landed rather than from the raw
                            // coordinate stored at down.
                            lastPoint.x = downPoint.x;
                            touchMode = TOUCH_MODE_DRAG;
                            scrollState.selectedPoint.y = -1;
                            chartView.invalidate();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Only the pending long press and the tracker are dropped; touchMode is left as it
                // is.
                chartView.removeCallbacks(longPressTask);
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isInChartBounds()) {
                    return false;
                }
                chartView.removeCallbacks(longPressTask);
                // A tap shows the cross hair
                if (Math.abs(downPoint.x - event.getX()) < 30 && Math.abs(downPoint.y - event.getY()) < 30 && touchMode == TOUCH_MODE_NONE) {
                    // A tap here means less than 30 px of travel on each axis while the mode is
                    // still none, that is, released before the 200 ms long press fired and before
                    // a drag began.
                    parent = chartView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    touchMode = TOUCH_MODE_SHOWING_CROSS_HAIR;
                    selectAt(event);
                    return true;
                }
                // Start a fling after dragging
                if (touchMode == TOUCH_MODE_DRAG) {
                    // A fling starts only above 50 px/s, measured for the pointer at index 0.
                    if (velocityTracker != null) {
                        int pointerId = event.getPointerId(0);
                        velocityTracker.computeCurrentVelocity(1000, 8000f);
                        final float velocityX = velocityTracker.getXVelocity(pointerId);
                        if (Math.abs(velocityX) > 50) {
                            // Stores the animation clock time, start x and velocity, then requests
                            // the next animation frame.
                            flingStartTime = AnimationUtils.currentAnimationTimeMillis();
                            flingStartX = event.getX();
                            flingVelocity = velocityX;
                            chartView.postInvalidateOnAnimation();
                        }
                    }
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                // Cross hair mode survives UP so the cross hair stays visible; any other mode
                // resets to none, hides the selection and lets the parent intercept again.
                if (touchMode != TOUCH_MODE_SHOWING_CROSS_HAIR) {
                    touchMode = TOUCH_MODE_NONE;
                    scrollState.selectedPoint.y = -1;
                    parent = chartView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    chartView.invalidate();
                }
                break;
        }
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    /** Selects the item under the touch and redraws; used to show and move the cross hair. */
    public void selectAt(MotionEvent event) {
        final PointF dragPoint = this.dragPoint;
        // Recording the point lets the next ACTION_DOWN test whether it lands near the cross hair.
        dragPoint.set(event.getX(), event.getY());
        scrollState.selectIndexAt(dragPoint.x);
        scrollState.selectedPoint.y = dragPoint.y;
        chartView.invalidate();
    }

    /**
     * Whether the touch down point lies inside the chart area.
     */
    public boolean isInChartBounds() {
        // The viewport payload must be a RectF, as made by the no-argument Dimension constructor;
        // the edges count as inside.
        final RectF bounds = (RectF) this.viewport.payload;
        return !(downPoint.x < bounds.left)
                && !(downPoint.x > bounds.right)
                && !(downPoint.y < bounds.top)
                && !(downPoint.y > bounds.bottom);
    }

    /** Scrolls by whole items while dragging and asks for more data at the start of the list. */
    public boolean scrollByDrag(MotionEvent event) {
        final ChartScrollState t = this.scrollState;
        boolean needRefresh = false;
        // moveX is measured from lastPoint.x, which moves only when a step is applied, so small
        // moves accumulate until they pass half an item width.
        final float moveX = event.getX() - lastPoint.x;
        final EvdaVanView chartView = this.chartView;
        boolean _noMore = chartView.getNoMore();
        LoadMoreListener moreListener = chartView.getLoadMoreListener();

        int itemCount = t.items.size();
        int visibleCount = t.visibleCount;
        int offset = t.startIndex;
        float unitWidth = t.itemWidth;
        float halfUnitWidth = unitWidth / 2;

        // Moving left shows later items. This is blocked when the window already ends at the last
        // item or the list is shorter than the window.
        if (moveX < 0 - halfUnitWidth) {
            if (offset + visibleCount != itemCount)
                if (itemCount >= visibleCount) {
                    lastPoint.x = event.getX();
					// Example: itemWidth 10 and moveX -27 give r = 2, and the 7 px remainder is
					// dropped because lastPoint.x jumps to the current x. With moveX -6, r would
					// be 0 and is raised to 1.
					int r = (int) Math.abs(moveX / unitWidth);
					if (r == 0) {
						r = 1;
					}
                    t.startIndex = offset + r;
                    // Keeps the window from running past the last item.
                    if (t.startIndex > itemCount - visibleCount) {
                        t.startIndex = (itemCount - visibleCount);
                    }
                    needRefresh = true;
                }

        } else if (moveX > halfUnitWidth) {
            lastPoint.x = event.getX();
            // Moving right shows earlier items, using the same whole-item rounding as the left
            // branch.
            int r = (int) Math.abs(moveX / unitWidth);
            if (r == 0) {
                r = 1;
            }
            t.startIndex = (offset - r);
            if (t.startIndex < 0) {
                t.startIndex = 0;
            }
            // Reaching index 0 asks for older data once; setting loadingMore before the call keeps
            // further drags at 0 from calling again while it stays true.
            if (t.startIndex == 0 && !_noMore && !t.loadingMore && moreListener != null) {
                t.loadingMore = true;
                moreListener.onLoadMore();
            }
            needRefresh = true;
        }
        if (needRefresh) {
            this.chartView.invalidate();
        }
        return needRefresh;
    }

    /**
     * Distance between the first two pointers.
     */
    public static float spacing(MotionEvent event) {
        // Returns 0 with fewer than two pointers; otherwise the Euclidean distance between
        // pointers 0 and 1.
        if (event.getPointerCount() < 2) {
            return 0;
        }
        double x = Math.abs(event.getX(0) - event.getX(1));
        double y = Math.abs(event.getY(0) - event.getY(1));
        return (float) Math.sqrt((x * x) + (y * y));
    }

}
