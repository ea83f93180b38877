package app.ui.convert

/** A convert request is running (posted on the view model's invalidateProfileCaches). */
object LoadingState

/** No convert request is running. */
object IdleState
