/*
 * Calls the repository's onDataUpdated hook and does nothing else here.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

internal suspend fun DataRepositoryImpl.getAllFinalStep() {
    onDataUpdated()
}
