package profile.ui

/** The activity component's injector for the profile screen; it injects no fields. */
interface ProfileComponent
