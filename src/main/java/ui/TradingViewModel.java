/*
 * Holds the process-wide instance that NetworkStateCallback creates under this lock on its first
 * construction.
 */
package ui;

public final class TradingViewModel {
    public static final BindOrdersJob lock = new BindOrdersJob();

    public static TradingViewModel instance;

    static {
        new androidx.lifecycle.MutableLiveData();
    }
}
