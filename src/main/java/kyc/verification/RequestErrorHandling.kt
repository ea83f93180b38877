package kyc.verification

/**
 * Hands a failed request to [VerificationViewModel.handleRequestError] in the form it reads (the
 * failure that kotlin.Result holds); a successful result changes nothing.
 */
fun VerificationViewModel.handleRequestError(result: Result<*>, logTag: String) {
    val error = result.exceptionOrNull() ?: return
    VerificationViewModel.handleRequestError(this, results.Result.failure(error), logTag)
}
