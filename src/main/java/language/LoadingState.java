/*
 * Singleton state marker; LanguageUiObserver shows the progress overlay when it receives it.
 */
package language;

public final class LoadingState extends CoinListViewHolder {
    public static final LoadingState INSTANCE = new LoadingState();
}
