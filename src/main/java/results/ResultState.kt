package results

/**
 * The outcome of a load that a view model runs in the background: still loading, done with its
 * data, or failed with a code and message.
 */
sealed class ResultState

/** The load has not finished. */
object LoadingResult : ResultState()

/** The load finished; [data] is what it produced or updated. */
class SuccessResult(val data: Any?) : ResultState()

/** The load failed; [code] is the status when the server gave one. */
class ErrorResult(val code: Any?, val message: String?) : ResultState()
