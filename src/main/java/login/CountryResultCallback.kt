package login

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import app.veldevio.exchange.databinding.ActivityLoginBinding
import app.veldevio.exchange.models.Country
import app.veldevio.exchange.ui.login.LoginActivity

/**
 * The country list's result on the login screen: the picked country becomes the view model's
 * selected country, whose observers show its flag and dial code. A cancelled list changes nothing.
 */
class CountryResultCallback(private val activity: LoginActivity, private val binding: ActivityLoginBinding) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val country = IntentCompat.getParcelableExtra(data, "country", Country::class.java) ?: return
        activity.viewModel.selectedCountry.value = country
    }
}
