/*
 * Singleton state marker; on receiving it, LanguageUiObserver schedules the restart at the splash
 * screen.
 */
package language;

public final class CompletedState extends CoinListViewHolder {
    public static final CompletedState INSTANCE = new CompletedState();
}
