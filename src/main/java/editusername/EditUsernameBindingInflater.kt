package editusername

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityEditUsernameBinding

/** Inflates the edit-username screen, unattached, for the activity to set as its content. */
object EditUsernameBindingInflater : (LayoutInflater) -> ActivityEditUsernameBinding {
    override fun invoke(inflater: LayoutInflater): ActivityEditUsernameBinding = ActivityEditUsernameBinding.inflate(inflater)
}
