// Stand-in for the verification SDK's (com.ixrevan.sns, not available) applicant answer and its
// conversion into a DataResult.
package com.ixrevan.sns.internal.features.data.model.common.remote.response

import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.DataResult

data class ApplicantResponse(val id: String?, val levelName: String?, val error: Throwable? = null)

private fun ApplicantResponse.toResult() =
    DataResult(id?.let { Applicant(it, levelName) }, error ?: if (id == null) IllegalStateException("no applicant") else null)

/** The applicant of an action (a verification step started for the applicant). */
fun ApplicantResponse.toActionResult(): DataResult = toResult()

fun ApplicantResponse.toApplicantResult(): DataResult = toResult()
