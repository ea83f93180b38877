package app.updateprofile

import app.support.FailureUnwrapper

/**
 * Handles the result of a profile update (e-mail or phone): ProfileUpdateCoroutine logs a success
 * or turns an HTTP error into a toast or a verification request; it reads the result in its raw
 * form (the response, or a Result.Failure).
 */
internal class UpdateResultCoroutine(private val data: Result<Any?>, private val viewModel: UpdateProfileViewModel) {
    fun run() {
        val raw: Any? = data.exceptionOrNull()?.let { FailureUnwrapper.failure(it) } ?: data.getOrNull()
        ProfileUpdateCoroutine(raw, viewModel, null).invokeSuspend(Unit)
    }
}
