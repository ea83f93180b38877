package com.ixrevan.sns.internal.features.presentation.preview.applicantdata

/** The applicant-data document screen's state: whether its content is shown. */
data class ViewState(val showContent: Boolean = false)
