// Stand-in for the verification SDK's (com.ixrevan.sns, not available) applicant repository. Its
// backend is not here: every applicant lookup answers with an error.
package com.ixrevan.sns.internal.features.data.repository.common

import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantResponse

open class CommonRepository {
    open suspend fun getApplicantAction(applicantId: String?): ApplicantResponse =
        ApplicantResponse(null, null, IllegalStateException("applicant action $applicantId: backend not available"))

    open suspend fun getApplicant(applicantId: String?): ApplicantResponse =
        ApplicantResponse(null, null, IllegalStateException("applicant $applicantId: backend not available"))
}
