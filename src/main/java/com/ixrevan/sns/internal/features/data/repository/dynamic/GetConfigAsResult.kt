/*
 * Returns configSource's DataResult for the given flow-type flag without further processing.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.Config

internal suspend fun DataRepositoryImpl.getConfigAsResult(isFlowType: Boolean):DataResult<Config>
= configSource.getAsResult(isFlowType)
