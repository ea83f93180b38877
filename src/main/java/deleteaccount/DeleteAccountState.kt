package deleteaccount

/**
 * A state of the delete-account screen (loading shown or hidden, logout, back to the splash), matched by the screen's handler.
 */
abstract class DeleteAccountState
