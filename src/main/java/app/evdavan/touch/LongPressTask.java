package app.evdavan.touch;

/**
 * The chart's long-press step (TaskRunnable's kind 0, which stays out with that class's library
 * runnables): after a 200 ms hold in mode 0 or 5 the cross hair shows at the touch point.
 */
public final class LongPressTask implements Runnable {
    private final ChartTouchListener target;

    public LongPressTask(ChartTouchListener target) {
        this.target = target;
    }

    @Override
    public void run() {
        ChartTouchListener t = target;
        if (t.touchMode == 0 || t.touchMode == 5) {
            t.touchMode = 4;
            t.dragPoint.set(t.downPoint.x, t.downPoint.y);
            t.scrollState.selectIndexAt(t.dragPoint.x);
            t.scrollState.selectedPoint.y = t.dragPoint.y;
            t.chartView.invalidate();
        }
    }
}
