package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import keys.HiltViewModelMap;

/**
 * Sends creation of view models whose class is in {@code hiltViewModels} to the Hilt factory,
 * and of all others to {@code fallbackFactory}.
 */
public final class ViewModelFactoryRouter implements ViewModelProvider.Factory {

    /** Key under which CreationExtras carries the creation callback for assisted view models */
    public static final CreationExtras.Key<Object> hiltKey = new CreationExtras.Key<Object>() {
    };

    /**
     * Membership in this map alone decides which factory handles a class.
     */
    public final HiltViewModelMap hiltViewModels;

    public final ViewModelProvider.Factory fallbackFactory;

    public final HiltViewModelFactory hiltFactory;

    /**
     * The Hilt factory is fixed to kind 0, so mavericksFactory must be a ViewModelComponentBuilder with its
     * graph set.
     */
    public ViewModelFactoryRouter(HiltViewModelMap hiltViewModels, ViewModelProvider.Factory fallbackFactory, ViewModelComponentBuilder mavericksFactory) {
        this.hiltViewModels = hiltViewModels;
        this.fallbackFactory = fallbackFactory;
        hiltFactory = new HiltViewModelFactory(mavericksFactory, 0);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        if (hiltViewModels.containsKey(modelClass)) {
            return hiltFactory.create(modelClass, extras);
        }
        return fallbackFactory.create(modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // A Hilt class never falls back: without CreationExtras it always throws, even though the
        // fallback factory might succeed.
        if (hiltViewModels.containsKey(modelClass)) {
            throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }
        return fallbackFactory.create(modelClass);
    }
}
