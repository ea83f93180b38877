package withdraw

/**
 * Steps of a withdrawal submit as the withdraw screen observes them: idle, the request in flight,
 * or [VerifyRequest] once the server asks to verify the session it names.
 */
abstract class WithdrawState

/** The request is being built or sent. */
object WithdrawLoading : WithdrawState()

/** Nothing is in flight. */
object WithdrawIdle : WithdrawState()
