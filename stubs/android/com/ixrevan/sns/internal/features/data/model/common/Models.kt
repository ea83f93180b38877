// Stand-in for the verification SDK's (com.ixrevan.sns, not available) data models: the applicant,
// the SDK config, the applicant's review status, and the result of loading an applicant.
package com.ixrevan.sns.internal.features.data.model.common

data class Applicant(val id: String, val levelName: String? = null)

data class Config(val values: Map<String, String> = emptyMap())

/** The applicant's review status; levelName is the verification level it is on. */
data class ApplicantStatus(val levelName: String?)

/** What the status source holds. */
data class StatusData(val status: ApplicantStatus?)

/** An applicant load's outcome: the applicant, or the error. */
data class DataResult(val applicant: Applicant?, val error: Throwable? = null)
