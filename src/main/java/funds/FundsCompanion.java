package funds;

/**
 * The type the shipped build gave to OrderHistoryFundsFragment's companion object; the futures helpers hold the
 * companion in locals of this type (the fragment's companion extends it).
 */
public class FundsCompanion {
    public FundsCompanion() {
    }
}
