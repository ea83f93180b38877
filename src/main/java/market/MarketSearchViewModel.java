package market;

/**
 * The type the shipped build gave to OrderOwner's (the deposit history tab's) companion object; the deposit
 * helpers hold the companion in locals of this type (the fragment's companion extends it).
 */
public class MarketSearchViewModel {
    public MarketSearchViewModel() {
    }
}
