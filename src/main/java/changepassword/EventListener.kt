package changepassword

/**
 * An event of the change-password screen, such as going back with the server's message.
 */
abstract class EventListener
