package app.support

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import app.veldevio.exchange.models.ToastType
import logging.Logger2
import results.ErrorResult
import results.LoadingResult
import results.SuccessResult
import retrofit2.HttpException
import java.io.IOException

/**
 * The UiUtils calls that Kotlin screens make with named arguments (which Java's UiUtils can't
 * take); screens import it as UiUtils. The rest hands on to [UiUtils].
 */
object UiHelpers {

    /**
     * Hands a result the screen observes to the callback for its kind: a value (or a finished
     * load) to [onSuccess]; a failed request by its cause — no connection to [onSocketFailure],
     * HTTP 401/403 to [onAuthError], HTTP 5xx to [onServerError], another HTTP error to
     * [onFailureByGPT], any other exception to [onExceptionByGPT]; nothing yet (null or still
     * loading) to [onNeutral].
     */
    fun handleWrappedResult(
        result: Any?,
        tag: String,
        onSuccess: (Any?) -> Unit,
        onSocketFailure: (Any?) -> Unit,
        onServerError: (Any?) -> Unit,
        onAuthError: (Any?) -> Unit,
        onExceptionByGPT: (Any?) -> Unit,
        onFailureByGPT: (Any?) -> Unit,
        onNeutral: (Any?) -> Unit
    ) {
        Logger2.LogTree.tag(tag)
        when (result) {
            null, is LoadingResult -> onNeutral(result)
            is SuccessResult -> onSuccess(result.data)
            is ErrorResult -> {
                val code = result.code.toString().toIntOrNull()
                when {
                    code == 401 || code == 403 -> onAuthError(result.message)
                    code != null && code >= 500 -> onServerError(result.message)
                    else -> onFailureByGPT(result.message)
                }
            }
            is Result<*> -> {
                val error = result.exceptionOrNull()
                when {
                    error == null -> onSuccess(result.getOrNull())
                    error is HttpException && (error.code() == 401 || error.code() == 403) -> onAuthError(error)
                    error is HttpException && error.code() >= 500 -> onServerError(error)
                    error is HttpException -> onFailureByGPT(error)
                    error is IOException -> onSocketFailure(error)
                    else -> onExceptionByGPT(error)
                }
            }
            is Throwable -> if (result is IOException) onSocketFailure(result) else onExceptionByGPT(result)
            else -> onSuccess(result)
        }
    }

    /** A snackbar over [root] with [message], styled for [type]. */
    fun showSnackbar(root: View, message: String?, type: ToastType) =
        UiUtils.showToast(root, message.orEmpty(), type)

    fun showToast(context: Context, message: String) = UiUtils.showToast(context, message)

    /** The trimmed text of [view]. */
    fun textOf(view: TextView): String = UiUtils.trimmedText(view)

    fun copyToClipboard(activity: Activity, text: String) = UiUtils.copyToClipboard(activity, text)

    /** The clipboard's text, to paste into a code field. */
    fun pasteFromClipboard(context: Context): String = UiUtils.readClipboard(context)

    fun openWebView(activity: Activity, title: String?, url: String?) = UiUtils.openWebView(activity, title, url)
}
