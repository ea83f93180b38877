package app.survey;

/** The survey screen's close event: posted when the survey is done with, on which the screen finishes. */
public final class CoinListViewHolder {
    public static final CoinListViewHolder INSTANCE = new CoinListViewHolder();

    private CoinListViewHolder() {
    }
}
