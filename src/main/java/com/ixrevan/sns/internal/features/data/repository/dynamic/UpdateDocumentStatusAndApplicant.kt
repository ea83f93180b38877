/*
 * Refreshes document status, compares the status level name from before and after, reloads config
 * when the level changed to a non-null name, and then calls onDataUpdated. Any Throwable in these
 * steps is logged and not rethrown.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.internal.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun DataRepositoryImpl.updateDocumentStatusAndApplicant(scope: CoroutineScope, isAction: Boolean) {
    var levelChanged = false
    try {
        // This snapshot is taken before the updates so that the comparison below sees the old
        // level.
        val oldStatusLevelName = statusSource.getOrThrow(false).status?.levelName

        // Both updates run in parallel and are awaited together
        awaitAll(
            scope.async { updateDocumentStatusAction(isAction) },
            scope.async { updateDocumentStatusRefresh(this) }
        )

        val applicantNew = statusSource.getOrThrow(false).status
        val statusLevelNameNew = applicantNew?.levelName

        // A level that becomes null does not count as a change, so old "A" to null stays false,
        // while null to "B" counts.
        if (statusLevelNameNew != oldStatusLevelName && statusLevelNameNew != null) {
            levelChanged = true
        }

        Logger.d("DataRepository", "level changed $levelChanged")

        // A new level needs the config to be reloaded
        if (levelChanged)
            configSource.refresh(true)

        onDataUpdated()
    }
    catch (e: Throwable) {
        Logger.d("DataRepository", "updateDocumentStatusAndApplicant: isAction=${isAction}, update error ${e.message}")
        Log.d("DataRepository", "update exception: $e")
    }
}
