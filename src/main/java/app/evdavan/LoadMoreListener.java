package app.evdavan;

/** Asked by the chart for older candles when it is scrolled to its first one. */
public interface LoadMoreListener {
    void onLoadMore();
}
