package d9

import android.app.Activity
import analytics.AnalyticsTracker

/**
 * Hilt's ActivityComponentManager (dagger.hilt.android.internal.managers), with the holder of
 * the activity's view-model creation extras that the screens keep (a newer Hilt keeps it in the
 * manager): the holder is made with the manager and lives as long as it.
 */
class ActivityComponentManager(activity: Activity) {
    private val manager = dagger.hilt.android.internal.managers.ActivityComponentManager(activity)
    private val holder = AnalyticsTracker()

    fun generatedComponent(): Any = manager.generatedComponent()

    fun savedStateHolder(): AnalyticsTracker = holder

    fun getTracker(): AnalyticsTracker = holder
}
