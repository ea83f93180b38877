/*
 * Serves as the activity-retained component over a DependencyGraph: each activity builder it hands
 * out makes a fresh AppComponent over the same graph and this module, and the retained lifecycle
 * comes from an InstanceFactory wrapped once in DoubleCheck.
 */
package app.socket;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DataModule implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final DataModule self;
    public final DependencyGraph appContext;
    /**
     * DoubleCheck memoizes, so the first get creates the RetainedLifecycleImpl and later gets
     * return that same object, although InstanceFactory itself makes a new one per call.
     */
    public final Provider providerFactory;

    public DataModule(DependencyGraph appContext) {
        this.self = this;
        this.appContext = appContext;
        // The factory is wrapped once, here, through DoubleCheck.provider.
        this.providerFactory = DoubleCheck.provider(new InstanceFactory());
    }

    /** Each activity gets its own activity component over this retained one. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is ignored; the same builder is returned so calls can chain.
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new AppComponent(appContext, DataModule.this);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Always the one lifecycle object memoized for this module; the cast holds because
        // InstanceFactory returns nothing but RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) providerFactory.get();
    }
}
