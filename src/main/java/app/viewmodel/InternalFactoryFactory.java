package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import keys.HiltViewModelMap;

/** Makes an activity's view-model factory: the keyed view models from the component, the others from the delegate. */
public final class InternalFactoryFactory {
    private final HiltViewModelMap keys;
    private final ViewModelComponentBuilder builder;

    public InternalFactoryFactory(HiltViewModelMap keys, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.builder = builder;
    }

    public ViewModelProvider.Factory fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return new ViewModelFactoryRouter(keys, delegate, builder);
    }
}
