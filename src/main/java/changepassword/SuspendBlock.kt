package changepassword

/**
 * Posted when the change-password request comes back with status 419: the captcha must be solved
 * again before the request is repeated.
 */
object SuspendBlock : EventListener()
