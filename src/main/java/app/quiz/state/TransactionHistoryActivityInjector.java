package app.quiz.state;

/** The activity component's injector for the TransactionHistory screen; it injects no fields. */
public interface TransactionHistoryActivityInjector {
}
