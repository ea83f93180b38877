package profile.ui

/**
 * A state of the profile screen: default, pending, no permission, error or success.
 */
abstract class ProfileState
