package app.viewmodel;

/** The view-model component's entry point: the component that holds the view models' providers. */
public interface ViewModelRegistry {
}
