package app.veldevio.exchange.indicatorseekbar;

/*
 * Stand-in for the seek-bar library's change event: the bar, its progress (0..max, whole
 * numbers) and whether the change came from the user's touch.
 */
public final class SeekEvent {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;

    public SeekEvent(IndicatorSeekBar seekBar, float progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progressFloat = progress;
        this.progress = Math.round(progress);
        this.fromUser = fromUser;
    }
}
