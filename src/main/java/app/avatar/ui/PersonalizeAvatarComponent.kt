package app.avatar.ui

/** The activity component's injector for the avatar screen; it injects no fields. */
interface PersonalizeAvatarComponent
