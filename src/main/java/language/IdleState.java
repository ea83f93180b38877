/*
 * Singleton state marker; LanguageUiObserver hides the progress overlay when it receives it.
 */
package language;

public final class IdleState extends CoinListViewHolder {
    public static final IdleState INSTANCE = new IdleState();
}
