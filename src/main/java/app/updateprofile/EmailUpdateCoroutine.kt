package app.updateprofile

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Sends the entered e-mail address and handles the result in a new coroutine.
 */
internal class EmailUpdateCoroutine(private val viewModel: UpdateProfileViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java actions launch it: a coroutine block, with no completion of its own. */
    constructor(viewModel: UpdateProfileViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val request = JsonObject().apply {
            addProperty("email", viewModel.email)
        }
        val data = viewModel.repository.updateProfile(request)
        // This is launched in viewModelScope, so result handling ends with the view model and run
        // never waits for it.
        viewModel.viewModelScope.launch {
            UpdateResultCoroutine(data, viewModel).run()
        }
    }
}
