/*
 * Passes the flow-type flag and id unchanged to applicantActionSource and returns its DataResult
 * directly.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.Applicant

internal suspend fun DataRepositoryImpl.getApplicantActionAsResult(
    isFlowType: Boolean,
    id: String
): DataResult<Applicant> = applicantActionSource.getAsResult(isFlowType, id)
