package profile

/** What the avatar screen is told while a profile update runs. */
sealed class AvatarUiEvent

/** The update request has started. */
object ShowLoadingEvent : AvatarUiEvent()

/** The update request has ended without a change. */
object HideLoadingEvent : AvatarUiEvent()

/** The new avatar is saved on the user. */
object AvatarSavedEvent : AvatarUiEvent()
