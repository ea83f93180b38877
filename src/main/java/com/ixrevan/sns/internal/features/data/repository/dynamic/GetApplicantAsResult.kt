/*
 * Reads an Applicant the same way as the action lookup, but through applicantSource.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.Applicant

internal suspend fun DataRepositoryImpl.getApplicantAsResult(
    isFlowType: Boolean,
    id: String
): DataResult<Applicant> = applicantSource.getAsResult(isFlowType, id)
