package app.viewmodel;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;

import app.socket.DataModule;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Keeps an activity's retained component (and the holder of its creation extras) across
 * configuration changes; when it is cleared, the component's retained lifecycle is told.
 */
public final class RetainedComponentViewModel extends ViewModel {
    public final DataModule component;
    public final AnalyticsTracker extrasHolder;

    public RetainedComponentViewModel(DataModule component, AnalyticsTracker extrasHolder) {
        this.component = component;
        this.extrasHolder = extrasHolder;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ((RetainedLifecycleImpl) component.getActivityRetainedLifecycle()).dispatchOnCleared();
    }
}
