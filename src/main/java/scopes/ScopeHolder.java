package scopes;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * The application component's builder entry point for the activity-retained components.
 */
public interface ScopeHolder extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
