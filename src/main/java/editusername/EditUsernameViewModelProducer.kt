package editusername

import app.veldevio.exchange.ui.edit_username.EditUsernameActivity

/**
 * Supplies the edit-username screen's view model factory (0), store (1) or creation extras (any
 * other kind) to its view model lazy.
 */
class EditUsernameViewModelProducer(private val activity: EditUsernameActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
