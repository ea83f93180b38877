package app.viewmodel;

/** The fragment component's injector for one of its fragments; it injects no fields. */
public interface ViewModelListener {
}
