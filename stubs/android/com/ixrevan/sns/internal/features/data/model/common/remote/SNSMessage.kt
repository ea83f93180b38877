// Stand-in for the verification SDK's (com.ixrevan.sns, not available) socket messages: what the
// server announces about the applicant.
package com.ixrevan.sns.internal.features.data.model.common.remote

sealed class SNSMessage {
    sealed class ServerMessage(val type: String) : SNSMessage() {
        data class RefreshPayload(val applicantId: String?)
        data class ApplicantPayload(val id: String?)

        /** The applicant's data changed: load it again. */
        data class Refresh(val payload: RefreshPayload?) : ServerMessage("refresh")
        data class Applicant(val payload: ApplicantPayload?) : ServerMessage("applicant")
        data class Review(val payload: ApplicantPayload?) : ServerMessage("review")
        object Completion : ServerMessage("completion")
        object Ignored : ServerMessage("ignored")
    }
}
