package history;

/**
 * The type the shipped build gave to FutureTransactionFragment's companion object; the futures helpers hold the
 * companion in locals of this type (the fragment's companion extends it).
 */
public class TransactionCompanion {
    public TransactionCompanion() {
    }
}
