package changepassword

/**
 * A state of the change-password screen; the default one means nothing to show.
 */
abstract class ScreenState
