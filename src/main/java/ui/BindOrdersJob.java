package ui;

/**
 * The monitor that TradingViewModel.lock holds: NetworkStateCallback synchronizes on it while it
 * creates TradingViewModel.instance, so only one instance is made.
 */
public final class BindOrdersJob {
}
