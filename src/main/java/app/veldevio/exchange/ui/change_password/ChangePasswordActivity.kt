/*
 * Drives the change-password form, whose three inputs (current, new and confirmation) feed a
 * ChangePasswordViewModel through text watchers, while focus and outside-touch listeners outline
 * empty fields in red. Each edit copies text or checks into the view model, updates the local
 * validity flags and asks the view model to recompute whether submitting is allowed. The view
 * model's LiveData values then come back through the handle* methods into ChangePasswordObserver,
 * which is picked by an integer. The submit button runs ChangePasswordAction, and openCaptcha
 * passes a captcha result back to the view model. Watchers are added in onCreate and removed in
 * onDestroy.
 */
package app.veldevio.exchange.ui.change_password

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityChangePasswordBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.captcha.CaptchaActivity
import changepassword.ChangePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import base.BaseActivity
import app.kyc.KycTextWatcher
import app.support.ViewStyler
import app.support.addTextWatcher
import app.support.setOnClickAction
import app.support.withTry
import app.support.setOnOutsideTouchFinishInput
import ui.ScreenTitle
import android.widget.EditText
import android.widget.TextView
import app.support.checkPermission
import app.support.showLoading
import changepassword.ChangePasswordObserver
import changepassword.ChangePasswordAction

@AndroidEntryPoint
class ChangePasswordActivity :
    BaseActivity<ActivityChangePasswordBinding>(ActivityChangePasswordBinding::inflate) {
    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val defaultIndex = 0
    }

    val viewModel by viewModels<ChangePasswordViewModel>()
    /** Whether the form may be sent (set by the submit-state observer). */
    var isSubmitEnabled = false
    /**
     * Set by validCurrentPassword from viewModel.oldPassword rather than from the field's text, so
     * it reflects whatever the view model holds after the observer call.
     */
    var currentFieldValid = false
    /**
     * True only while passwordsMatch holds true; a null match value counts as false.
     */
    @JvmField
    var repeatFieldValid = false
    /**
     * Kept so that onDestroy can detach them. The names do not follow the fields:
     * oldPasswordWatcher sits on newPasswordInput, newPasswordWatcher on confirmPasswordInput and
     * confirmPasswordWatcher on oldPasswordInput.
     */
    private var oldPasswordWatcher: KycTextWatcher? = null
    private var newPasswordWatcher: KycTextWatcher? = null
    private var confirmPasswordWatcher: KycTextWatcher? = null
    var localization = VeldevioLocalization()

    // Opens the captcha screen with an empty extras bundle
    fun openCaptcha() {
        val bundle = Bundle()
        // Whatever the launcher's callback receives is handed to validCaptcha; the empty bundle
        // adds no extras to the intent.
        activityLauncher.launch(Intent(this, CaptchaActivity::class.java).putExtras(bundle)) {
            viewModel.validCaptcha(it)
        }
    }

    /** Whether the new password meets every rule (the focus listener hides the rules panel then). */
    @JvmField
    var passwordValid = false

    /**
     * Null text becomes an empty string, so callers never see null.
     */
    private fun TextView.enteredText() = text?.toString().orEmpty()

    /** The new password changed: its rule icons, the match and the submit state follow it. */
    private fun ActivityChangePasswordBinding.validateNewPassword() {
        // The view model takes the text first, because the match test below compares
        // viewModel.newPassword and not the field.
        viewModel.newPassword = newPasswordInput.enteredText()
        viewModel.hasInteracted = true
        val flags = viewModel.checkNewPassword()
        // passwordValid is true only when every flag is true. An empty flag list also counts as
        // valid, since all over no elements is true.
        passwordValid = flags.all { it }
        ChangePasswordObserver(this@ChangePasswordActivity, 4).invoke(flags)
        // This match is exact and case-sensitive, so "Abc1" and "abc1" do not match here, although
        // the confirmation's focus listener compares them ignoring case.
        viewModel.passwordsMatch.value = viewModel.newPassword == viewModel.confirmPassword
        // Submit state is recomputed last, after the match value has been written.
        viewModel.updateSubmitEnabled()
    }

    /** The confirmation changed: it must repeat the new password. */
    private fun ActivityChangePasswordBinding.validateRepeatPassword() {
        ChangePasswordObserver(this@ChangePasswordActivity, 7).invoke(confirmPasswordInput.enteredText())
        // The returned flags are not used here; repeatFieldValid then reads the match value as it
        // stands after this call.
        viewModel.checkNewPassword()
        repeatFieldValid = viewModel.passwordsMatch.value == true
    }

    /** The current password changed: it only has to be filled in. */
    private fun ActivityChangePasswordBinding.validCurrentPassword() {
        ChangePasswordObserver(this@ChangePasswordActivity, 6).invoke(oldPasswordInput.enteredText())
        currentFieldValid = viewModel.oldPassword.isNotEmpty()
        viewModel.hasInteracted = true
        // Marks the form as touched and recomputes submit state, in the same order as
        // validateNewPassword.
        viewModel.updateSubmitEnabled()
    }

    /** Leaving a field: an empty one is outlined in red, a filled one has [action] clear its error. */
    private fun EditText.validateError(action: () -> Unit) {
        // Null and empty text both count as empty, so a field that holds only spaces is treated as
        // filled.
        if (text.isNullOrEmpty()) markError(this) else action()
    }

    /**
     * Both outlines share the fill and the radius of 20 used for the starting style in onCreate;
     * they differ only in stroke color, so clearError restores the starting look.
     */
    private fun markError(field: EditText) =
        ViewStyler.setRoundedBackground(field, backgroundColor = R.color.textColor, strokeColor = R.color.red, radius = 20)

    private fun clearError(field: EditText) =
        ViewStyler.setRoundedBackground(field, backgroundColor = R.color.textColor, strokeColor = R.color.whiteColor, radius = 20)

    /**
     * Clears the outline of newPasswordInput, which is the field whose outside-touch check calls
     * it.
     */
    private fun ActivityChangePasswordBinding.clearCurrentError() = clearError(newPasswordInput)

    /**
     * Besides restoring the outline, this hides changePasswordSubtitle.
     */
    private fun ActivityChangePasswordBinding.clearRepeatError() {
        clearError(confirmPasswordInput)
        ViewStyler.gone(changePasswordSubtitle)
    }

    private fun ActivityChangePasswordBinding.clearCurrentPasswordError() = clearError(oldPasswordInput)

    /**
     * Runs checks with the binding as receiver, so the block can call the binding extensions
     * directly.
     */
    private fun ActivityChangePasswordBinding.execute(checks: ActivityChangePasswordBinding.() -> Unit) = checks()

    /** Each of these outlines its field in red when it was left empty. */
    private fun ActivityChangePasswordBinding.doOnRepeatEmpty() {
        if (confirmPasswordInput.text.isNullOrEmpty()) markError(confirmPasswordInput)
    }

    private fun ActivityChangePasswordBinding.doOnCurrentEmpty() {
        if (oldPasswordInput.text.isNullOrEmpty()) markError(oldPasswordInput)
    }

    private fun ActivityChangePasswordBinding.doOnNewPasswordEmpty() {
        if (newPasswordInput.text.isNullOrEmpty()) markError(newPasswordInput)
    }

    // The view model's values, each to the part of the screen that shows it (see ChangePasswordObserver).
    private fun handleLoading(loading: Any?) = showLoading(loading == true)

    /**
     * The accepted value is ignored, and any change only triggers a recompute of submit state.
     */
    private fun handleTermsAccept(accepted: Any?) = viewModel.updateSubmitEnabled()

    /**
     * Only a Boolean true enables submitting; null or any other value passes false.
     */
    private fun handleSubmitState(enabled: Any?) = ChangePasswordObserver(this, 5).invoke(enabled == true)

    /**
     * Null values are dropped here and in the next three handlers, so the observer only receives
     * non-null events.
     */
    private fun handleToastMessage(event: Any?) {
        if (event != null) ChangePasswordObserver(this, 1).invoke(event)
    }

    private fun handleCaptcha(message: Any?) {
        if (message != null) ChangePasswordObserver(this, 2).invoke(message)
    }

    private fun handleErrorMessage(message: Any?) {
        if (message != null) ChangePasswordObserver(this, 3).invoke(message)
    }

    private fun handleResponse(localization: Any?) {
        if (localization != null) ChangePasswordObserver(this, 0).invoke(localization)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Each watcher re-runs validation on every text change. The confirmation watcher also
        // re-checks the current password, so currentFieldValid refreshes when either of those two
        // fields changes.
        binding.also { binding ->
            oldPasswordWatcher = binding.newPasswordInput.addTextWatcher {
                binding.validateNewPassword()
            }

            newPasswordWatcher = binding.confirmPasswordInput.addTextWatcher {
                binding.validateRepeatPassword()
                binding.validCurrentPassword()
            }

            confirmPasswordWatcher = binding.oldPasswordInput.addTextWatcher {
                binding.validCurrentPassword()
            }

            // Outside-touch listeners only change the outline: an empty field turns red and a
            // filled one gets its normal stroke back.
            binding.newPasswordInput.setOnOutsideTouchFinishInput { _, _ ->
                binding.newPasswordInput.validateError(action = {
                    binding.clearCurrentError()
                })
            }

            binding.confirmPasswordInput.setOnOutsideTouchFinishInput { _, _ ->
                binding.confirmPasswordInput.validateError(action = {
                    binding.clearRepeatError()
                })
            }

            binding.oldPasswordInput.setOnOutsideTouchFinishInput { _, _ ->
                binding.oldPasswordInput.validateError {
                    binding.clearCurrentPasswordError()
                }
            }
        }

        // The new-password field takes focus first, so its focus listener fires when the user
        // moves on to another field.
        binding.newPasswordInput.requestFocus()

        // The starting outlines match clearError, so a field without errors looks the same before
        // and after a clear.
        binding.also { binding ->
            ViewStyler.setRoundedBackground(
                binding.newPasswordInput,
                backgroundColor = R.color.textColor,
                strokeColor = R.color.whiteColor,
                radius = 20
            )

            ViewStyler.setRoundedBackground(
                binding.confirmPasswordInput,
                backgroundColor = R.color.textColor,
                strokeColor = R.color.whiteColor,
                radius = 20
            )

            ViewStyler.setRoundedBackground(
                binding.oldPasswordInput,
                backgroundColor = R.color.textColor,
                strokeColor = R.color.whiteColor,
                radius = 20
            )
            ViewStyler.setRoundedBackground(
                binding.textView24,
                backgroundColor = R.color.blackColor70,
                strokeColor = R.color.blackColor70,
                radius = 13
            )
        }

        binding.also { binding ->
            binding.profileImage.setOnClickAction {
                finish()
            }

            // When the confirmation loses focus while filled and equal to the new password
            // (ignoring case), an empty current-password field is outlined in red. The
            // confirmation is filled in that case, so doOnRepeatEmpty marks nothing.
            binding.confirmPasswordInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && binding.confirmPasswordInput.text.isNullOrEmpty().not() && binding.confirmPasswordInput.text.isNullOrEmpty().not()
                    && binding.confirmPasswordInput.text.toString()
                        .equals(binding.newPasswordInput.text.toString(), ignoreCase = true)
                ) {
                    binding.execute {
                        doOnRepeatEmpty()
                        doOnCurrentEmpty()
                    }
                }
            }

            // An empty current-password field is marked on blur only if one of the other two
            // fields holds text, so an untouched form stays unmarked.
            binding.oldPasswordInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && binding.oldPasswordInput.text.isNullOrEmpty() && (binding.confirmPasswordInput.text.isNullOrEmpty()
                        .not() || binding.newPasswordInput.text.isNullOrEmpty().not())
                ) {
                    binding.execute {
                        doOnCurrentEmpty()
                    }
                }
            }

            // The same rule applies to the new password: it is marked when it is empty on blur and
            // another field is filled.
            binding.newPasswordInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && binding.newPasswordInput.text.isNullOrEmpty() && (binding.confirmPasswordInput.text.isNullOrEmpty()
                        .not() || binding.oldPasswordInput.text.isNullOrEmpty().not())
                ) {
                    binding.execute {
                        doOnNewPasswordEmpty()
                    }
                }
            }

            // Submitting waits for a confirmation that repeats the new password, then takes the
            // captcha the stored type names (or the 2FA step) - ChangePasswordAction 1.
            binding.textView24.setOnClickAction(ChangePasswordAction(this, 1))
            // A mismatched confirmation is marked and its message shown.
            viewModel.passwordsMatch.observe(this) { if (it != null) ChangePasswordObserver(this, 8).invoke(it) }

            // The handlers take Any?, so each LiveData value is accepted as it is and is compared
            // or null-checked inside the handler.
            viewModel.loadingState.observe(this, ::handleLoading)
            viewModel.termsAccepted.observe(this, ::handleTermsAccept)
            viewModel.submitEnabled.observe(this, ::handleSubmitState)
            viewModel.toastMessageLive.observe(this, ::handleToastMessage)
            viewModel.captchaResultLive.observe(this, ::handleCaptcha)
            viewModel.errorMessage.observe(this, ::handleErrorMessage)

            // Localization updates reach ChangePasswordObserver through handleResponse; the
            // registration runs inside withTry.
            withTry {
                viewModel.localizationState.localeState.observe(this, ::handleResponse)
            }
        }

        // The permission callback is empty, so nothing here follows a grant.
        checkPermission {
        }
        // userId is the string form of the current user's id. With no current user, ?. yields null
        // and toString() turns it into the text "null".
        val bundle = bundleOf("name" to ScreenTitle.ChangePassword.value, "platform" to "Android", "userId" to VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics.a(bundle, "Screen")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each watcher is removed from the same field it was added to in onCreate, following the
        // crossed names.
        binding.newPasswordInput.removeTextChangedListener(oldPasswordWatcher)
        binding.confirmPasswordInput.removeTextChangedListener(newPasswordWatcher)
        binding.oldPasswordInput.removeTextChangedListener(confirmPasswordWatcher)
    }
}
