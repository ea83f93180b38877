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
import base.BaseActivity as DocumentCaptureActivity
import app.kyc.KycTextWatcher
import app.support.ViewStyler
import app.support.addTextWatcher
import app.support.setOnClickAction
import app.support.withTry
import app.support.setOnOutsideTouchFinishInput
import ui.ScreenTitle

@AndroidEntryPoint
class ChangePasswordActivity :
    DocumentCaptureActivity<ActivityChangePasswordBinding>(ActivityChangePasswordBinding::inflate) {

    val viewModel by viewModels<ChangePasswordViewModel>()
    /** Whether the form may be sent (set by the submit-state observer). */
    var isSubmitEnabled = false
    var currentFieldValid = false
    private var repeatFieldValid = false
    private var oldPasswordWatcher: KycTextWatcher? = null
    private var newPasswordWatcher: KycTextWatcher? = null
    private var confirmPasswordWatcher: KycTextWatcher? = null
    var localization = VeldevioLocalization()

    // Opens the captcha screen with an empty extras bundle
    fun openCaptcha() {
        val bundle = Bundle()
        activityLauncher.launch(Intent(this, CaptchaActivity::class.java).putExtras(bundle)) {
            viewModel.validCaptcha(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Each watcher is kept so onDestroy can detach it from the field it was added to.
        binding.also { binding ->
            oldPasswordWatcher = binding.newPasswordInput.addTextWatcher {
                binding.validateNewPassword()
            }

            // Editing the confirm field rechecks both the repeat match and the current password.
            newPasswordWatcher = binding.confirmPasswordInput.addTextWatcher {
                binding.validateRepeatPassword()
                binding.validCurrentPassword()
            }

            confirmPasswordWatcher = binding.oldPasswordInput.addTextWatcher {
                binding.validCurrentPassword()
            }

            // A touch outside the field runs its error check, with an action that clears that
            // field's error.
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

        binding.newPasswordInput.requestFocus()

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
                binding.infoText,
                backgroundColor = R.color.blackColor70,
                strokeColor = R.color.blackColor70,
                radius = 13
            )
        }

        binding.also { binding ->
            binding.avatarImage.setOnClickAction {
                finish()
            }

            // This runs only when focus leaves a non-empty confirm field that matches the new
            // password ignoring case. For example, "Abc1" and "abc1" count as equal.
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

            // The old password is flagged empty only if focus leaves it blank while the new or
            // confirm field has text. Leaving all three fields blank flags nothing.
            binding.oldPasswordInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && binding.oldPasswordInput.text.isNullOrEmpty() && (binding.confirmPasswordInput.text.isNullOrEmpty()
                        .not() || binding.newPasswordInput.text.isNullOrEmpty().not())
                ) {
                    binding.execute {
                        doOnCurrentEmpty()
                    }
                }
            }

            // The same rule applies to the new password: it must be blank when focus leaves, with
            // the old or confirm field filled.
            binding.newPasswordInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && binding.newPasswordInput.text.isNullOrEmpty() && (binding.confirmPasswordInput.text.isNullOrEmpty()
                        .not() || binding.oldPasswordInput.text.isNullOrEmpty().not())
                ) {
                    binding.execute {
                        doOnNewPasswordEmpty()
                    }
                }
            }

            binding.infoText.setOnClickAction {
                openCaptcha()
            }

            viewModel.loadingState.observe(this, ::handleLoading)
            viewModel.termsAccepted.observe(this, ::handleTermsAccept)
            viewModel.submitEnabled.observe(this, ::handleSubmitState)
            viewModel.toastMessageLive.observe(this, ::handleToastMessage)
            viewModel.captchaResultLive.observe(this, ::handleCaptcha)
            viewModel.errorMessage.observe(this, ::handleErrorMessage)

            withTry {
                viewModel.repository.liveData.observe(this, ::handleResponse)
            }
        }

        checkPermission {
        }
        // With no current user, toString gives the text "null", so userId is never absent from the
        // bundle.
        val bundle = bundleOf("name" to ScreenTitle.ChangePassword.value, "platform" to "Android", "userId" to VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics.a(bundle, "Screen")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each watcher is removed from the field it was attached to, not the field its name
        // suggests. For example, oldPasswordWatcher sits on newPasswordInput.
        binding.newPasswordInput.removeTextChangedListener(oldPasswordWatcher)
        binding.confirmPasswordInput.removeTextChangedListener(newPasswordWatcher)
        binding.oldPasswordInput.removeTextChangedListener(confirmPasswordWatcher)
    }
}
