/*
 * Suspends until statusSource.refresh() completes, then returns Unit to its caller.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import kotlinx.coroutines.CoroutineScope

internal suspend fun DataRepositoryImpl.updateDocumentStatusRefresh(scope: CoroutineScope): Unit =
    statusSource.refresh()
