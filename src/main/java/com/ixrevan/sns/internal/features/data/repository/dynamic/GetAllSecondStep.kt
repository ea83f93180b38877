/*
 * Suspends while statusSource loads; any exception from load reaches the caller unchanged.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

internal suspend fun DataRepositoryImpl.getAllSecondStep(): Unit = statusSource.load()
