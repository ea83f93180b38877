/*
 * Suspends until the repository's preloadSource finishes loading, returning no value.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

internal suspend fun DataRepositoryImpl.getAllFirstStep(): Unit = preloadSource.load()
