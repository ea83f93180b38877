package app.veldevio.exchange.ui.update_profile

import app.updateprofile.ProfileActionHandler
import app.updateprofile.UpdateProfileViewModel

/**
 * Submits the email or phone typed on [activity] (whichever the screen edits) and hides the
 * keyboard; ProfileActionHandler's submit step does the sending.
 */
fun UpdateProfileViewModel.updateProfile(activity: UpdateProfileActivity) {
    ProfileActionHandler(activity, 3).invoke()
}
