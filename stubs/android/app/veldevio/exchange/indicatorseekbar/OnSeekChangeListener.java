package app.veldevio.exchange.indicatorseekbar;

/*
 * Stand-in for the seek-bar library the app ships under its own package (IndicatorSeekBar): the
 * listener the trade screens set on it.
 */
public interface OnSeekChangeListener {
    /** Called on every change of the progress, by touch or by setProgress. */
    void onSeeking(SeekEvent event);

    /** Called when a touch on the bar ends. */
    void onStopTracking();
}
