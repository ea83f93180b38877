package language;

/** The language screen's load status: one of its three singletons, loading, idle or completed. */
public abstract class CoinListViewHolder {
}
