/*
 * Lets the user set a passcode by typing it into pin view i and confirming it in pin view j. The
 * submit button k sends both pins to PasscodeViewModel.onChangePasscode. The view model's LiveData
 * then drives the screen: validity toggles k, a match result animates both pins, BiometricRequired
 * starts the biometric prompt, and PasscodeCompleted is handed to PasscodeCallback. A successful
 * biometric result records which biometric key applies. When the prompt carried a cipher, it also
 * encrypts the user id and stores it with its IV in the "biometric_prefs" shared preferences. The
 * LoginResponse from the intent is passed to the view model when present.
 */
package app.veldevio.exchange.ui.create_passcode

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityCreatePasscodeBinding
import app.veldevio.exchange.models.LoginResponse
import app.veldevio.exchange.models.User
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import app.biometric.AuthError
import app.biometric.AuthSuccess
import app.biometric.BiometricResult
import app.biometric.CiphertextWrapper
import app.biometric.AuthFail
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.Gson
import ui.DialogType
import ui.ScreenTitle
import app.passcode.BiometricRequired
import app.passcode.PasscodeAction
import app.passcode.PasscodeCallback
import app.passcode.PasscodeTextCallback
import app.passcode.PasscodeCompleted
import app.passcode.PasscodeViewModel
import crypto.CipherHelper
import dagger.hilt.android.AndroidEntryPoint
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.showKeyboard
import app.support.showStandardMessageDialognotitle
import app.support.showTypedErrorDialog
import app.support.unwrapHttpException
import java.nio.charset.Charset
import logging.Logger2

@AndroidEntryPoint
class CreatePasscodeActivity : BaseActivity<ActivityCreatePasscodeBinding>({ ActivityCreatePasscodeBinding.inflate(it) }) {
    /** Set once Hilt's injection has run for this screen (countrylist.ActivityInjectorListener reads and sets it). */
    @JvmField var created = false
    /** Whether the device can use biometrics (PasscodeCallback sets it once checked). */
    @JvmField var biometricReady = false
    /** Whether the screen is at the confirm step (the second pin entry); ActionLambda kind 21 steps back from it. */
    @JvmField var isConfirming = false

    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val NO_FLAGS = 0
    }

    val viewModel: PasscodeViewModel by viewModels()

    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()
    @JvmField
    var cryptoHelper: CipherHelper = CipherHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val loginResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("loginResponse", LoginResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("loginResponse") as? LoginResponse
        }

        // Without the extra, the view model keeps whatever loginResponse it already holds.
        loginResponse?.let {
            viewModel.loginResponse = it
        }

        binding.apply {
            i.onPinChangedListener { position, value, text -> }
            // A finished pin in i goes to PasscodeTextCallback as kind 0. The confirm view j below
            // uses kind 1.
            i.setDelegate { pin ->
                PasscodeTextCallback(this@CreatePasscodeActivity, binding, 0)(pin)
            }

            j.onPinChangedListener { position, value, text -> }
            j.setDelegate { pin ->
                PasscodeTextCallback(this@CreatePasscodeActivity, binding, 1)(pin)
            }
            // Each pin highlights and follows its focused digit (Delete steps back from it) and resets a mismatch's red on its next focus.
            for (pin in listOf(i, j)) pin.setOnPinFocusListener {}
        }

        binding.apply {
            d.setOnClickAction {

            }

            // Submits both pins together. The view model decides whether they match and whether
            // they are valid.
            k.setOnClickAction {
                viewModel.onChangePasscode(
                    binding.i.pin,
                    binding.j.pin
                )
            }

            // Runs PasscodeAction kind 7 for this screen.
            l.setOnClickAction {
                PasscodeAction(this@CreatePasscodeActivity, 7)()
            }
        }

        viewModel.passcodeStateLive.observe(this, Observer {
            binding.run {
                when (it) {
                    // The view model asks for biometrics, and onTouchId shows the prompt with this
                    // activity as host. Its outcome returns through authResultLive to
                    // handleBiometricResult.
                    BiometricRequired.INSTANCE -> {
                        viewModel.onTouchId(this@CreatePasscodeActivity)
                    }
                    PasscodeCompleted.INSTANCE -> {
                        PasscodeCallback(this@CreatePasscodeActivity, 1)(it)
                    }
                    else -> {}
                }
            }
        })

        binding.apply {
            // k starts with the active background. The passcodeValidLive observer replaces it once
            // a value arrives.
            k.setRoundedBackground(R.color.colorText, R.color.colorText, 13)
            l.setRoundedBackground(R.color.colorText, R.color.colorText, 13)
        }

        viewModel.passcodeValidLive.observe(this, Observer {
            binding.apply {
                // Invalid input disables k and greys it out with the divider colour.
                k.isEnabled = it
                when(it) {
                    true -> {
                        k.setRoundedBackground(R.color.colorText, R.color.colorText, 13)
                    }
                    else -> {
                        k.setRoundedBackground(R.color.colorDivider, R.color.colorDivider, 13)
                    }
                }
            }
        })

        viewModel.toastStateLive.observe(this, Observer {
            // A null or empty message shows no dialog.
            if (!it?.message.isNullOrEmpty()) showStandardMessageDialognotitle(it?.message)
        })

        // Must run in onCreate so that the biometric results observed there reach
        // handleBiometricResult.
        observeResults()

        viewModel.repository.localization.observe(this) { PasscodeCallback(this, 4)(it) }

        // The match result goes to PasscodeCallback kind 3, and both pin views animate with the
        // same value.
        viewModel.passcodeMatchLive.observe(this, Observer {
            PasscodeCallback(this@CreatePasscodeActivity, 3)(it)
            binding.apply {
                i.startAnimation(it)
                j.startAnimation(it)
            }
        })

        // Screen analytics. With no current user, the userId sent is the text "null".
        val bundle = Bundle()
        bundle.putString("name", ScreenTitle.Passcode.value)
        bundle.putString("platform", "Android")
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics.logEvent("Screen", bundle)
    }

    fun observeResults() {
        // LiveData.observe throws IllegalStateException when called off the main thread. That
        // exception and any other throwable are reported instead of propagated.
        try {
            viewModel.authResultLive.observe(this, Observer {
                handleBiometricResult(it)
            })
        } catch (e: IllegalStateException) {
            Logger2.reportError()
        } catch (t: Throwable) {
            t.unwrapHttpException()
            Logger2.tag("withTry")
            Logger2.reportError()
        }
    }

    // Success records which biometric applies, stores the encrypted id when a cipher exists, and
    // then marks the passcode completed. Error codes other than 9 and 7 and plain failures show
    // nothing.
    fun handleBiometricResult(result: BiometricResult) {
        when(result) {
            is AuthSuccess -> {
                // No cipher picks the PREFS_FACE_ID key and a cipher picks PREFS_TOUCH_ID. Each is
                // passed with true.
                if(result.auth.cryptoObject?.cipher == null) {
                    V_2.C(viewModel.prefs, "PREFS_FACE_ID", true)
                } else {
                    V_2.C(viewModel.prefs, "PREFS_TOUCH_ID", true)
                }

                result.auth.cryptoObject?.cipher?.let { cipher ->
                    val prefs = viewModel.prefs
                    // The id is 0 when userJson is empty. Otherwise it is taken from the User that
                    // V_2.h returns for userJson, and then turned into text (for example "0").
                    val id = (if (prefs.userJson.length > 0) (V_2.h(User::class.java, prefs.userJson) as User).id else 0).toString()

                    // Encrypt the user id with the biometric-bound cipher and store it with its IV
                    val encrypted = cipher.doFinal(id.toByteArray(Charset.forName("UTF-8")))
                    // The IV is read after doFinal and saved next to the ciphertext, since
                    // decryption with the same key needs it.
                    val ciphertextWrapper = CiphertextWrapper(encrypted, cipher.iv)
                    val json = Gson().toJson(ciphertextWrapper)
                    // Stored as Gson JSON under "ciphertext_wrapper" in a private preferences
                    // file. apply writes to disk asynchronously.
                    applicationContext.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE).edit()
                        .putString("ciphertext_wrapper", json).apply()
                }

                // Set after storing, so the PasscodeCompleted branch of the state observer runs
                // only once the ciphertext is saved.
                viewModel.passcodeState.value = PasscodeCompleted.INSTANCE
            }
            is AuthError -> {
                // 9: permanent lockout, 7: temporary lockout
                if (result.errorCode == 9) {
                    showTypedErrorDialog("", localization.biometricErrorMsg, localization.ok, "", DialogType.MessageMT5) {

                    }
                } else if (result.errorCode == 7) {
                    // The temporary-lockout dialog shows the system's error string rather than a
                    // localized text.
                    showTypedErrorDialog("", result.errorString.toString(), localization.ok, "", DialogType.MessageMT5) {

                    }
                }

            }
            is AuthFail -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen returns, the first pin restarts at digit 0, with that field
        // highlighted, focused and showing the keyboard.
        binding.i.apply {
            currentIndex = 0
            pinFields[0].setRoundedBackground(R.color.colorDescription, R.color.colorText, 20)
            this.pinFields[0].showKeyboard()
            this.pinFields[0].requestFocus()
        }
    }

}
