package app.socket

/** One account update the server pushed: its [event] name and the message shown for it. */
data class AccountUpdate(val event: String? = null, val payload: String? = null)
