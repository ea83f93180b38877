package app.avatar.actions

/**
 * A callback of the coin-details screen that does nothing when it runs; its subclasses are shared instances.
 */
abstract class NoopCallback
