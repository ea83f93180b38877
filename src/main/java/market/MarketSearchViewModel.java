package market;

/**
 * The type the shipped build gave to the deposit history fragment's (deposit.DepositHistoryFragment's)
 * companion object; its Java helpers hold the companion in locals of this type. (Screens that use
 * MarketSearchViewModel as a view model point at talbelor.MarketViewModel instead.)
 */
public class MarketSearchViewModel {
    public MarketSearchViewModel() {
    }
}
