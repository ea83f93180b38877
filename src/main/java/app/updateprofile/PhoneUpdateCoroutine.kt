package app.updateprofile

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Sends the dial code and phone number and handles the result in a new coroutine.
 */
internal class PhoneUpdateCoroutine(private val viewModel: UpdateProfileViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java actions launch it: a coroutine block, with no completion of its own. */
    constructor(viewModel: UpdateProfileViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val request = JsonObject().apply {
            // The converted dial code is put directly in front of the phone number, with no
            // separator.
            addProperty("phonenumber", viewModel.selectedCountry?.dialCode?.drop(1) + viewModel.phone)
        }
        val data = viewModel.repository.updateProfile(request)
        // Result handling runs in its own viewModelScope coroutine, so run returns without waiting
        // for it.
        viewModel.viewModelScope.launch {
            UpdateResultCoroutine(data, viewModel).run()
        }
    }
}
