/*
 * Shows a withdrawal's fee, amount to receive and converted value from the intent extras, and
 * collects an email code and a two-factor code of six digits each before submitting them through
 * TellaNiaViewModel. Input listeners and taps post into the view model's LiveData, and the
 * observers set in onCreate push those values back into the buttons, the loading dialog, alerts
 * and toasts. A status result opens an alert whose OK calls confirmCode. A true flag triggers
 * resendCode, while a false one stops the timer and re-enables resend.
 */
package app.veldevio.exchange.ui.verification.withdraw

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityTellaNiaBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ui.ScreenTitle
import ui.SecurePrefs
import dagger.hilt.android.AndroidEntryPoint
import app.support.UiUtils
import app.support.applyLabelStyle
import app.support.setOnClickAction as onSafeClick
import logging.Logger2
import analytics.AnalyticsTracker
import tellania.TellaNiaViewModel
import tellania.TellaNiaCallback
import tellania.TellaNiaObserver

@AndroidEntryPoint
class TellaNiaActivity : BaseActivity<ActivityTellaNiaBinding>(
  ActivityTellaNiaBinding::inflate
) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

  /**
   * Created on first access and kept by the activity's ViewModelStore, so it survives
   * configuration changes and every observer below shares one instance.
   */
  val viewModel: TellaNiaViewModel by viewModels()
  @JvmField var securePrefs: SecurePrefs? = null
  @JvmField var localization = VeldevioLocalization()
  /** Whether the codes entered are valid (TellaNiaObserver kind 0); confirm runs only then. */
  @JvmField var confirmEnabled = false
  /** Whether a resend may be asked for (TellaNiaObserver kinds 7 and 8 set it). */
  @JvmField var resendEnabled = false
  /** The progress container of the included progress layout (TellaNiaCallback kind 0). */
  @JvmField val progressView = lazy(TellaNiaCallback(this, 0))
  private var resendRequested = false
  private var resumeRequested = false
  /**
   * Built only when first shown. It is not cancelable, so Back cannot close it while loading is
   * true, and only mutableLoading shows or dismisses it.
   */
  private val loadingDialog by lazy {
    Dialog(this).apply {
      setContentView(ProgressBar(this@TellaNiaActivity))
      setCancelable(false)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // A missing extra becomes the text "null" through toString on null, and that text is shown as
    // it is.
    val requestId = intent?.getStringExtra("request_id").toString()
    val fee = intent?.getStringExtra("fee").toString()
    val receive = intent?.getStringExtra("receive").toString()
    val convertedValue = intent?.getStringExtra("converted").toString()
    binding.feeView.text = fee
    binding.receiveView.text = receive
    binding.convertedView.text = convertedValue

    viewModel.verificationCode = requestId
    viewModel.refresh()

    binding.emailCodeInput.setOnCompleteListener {
      binding.emailCodeInput.setError(it.isNotEmpty())
      // postValue delivers on the main thread later. Submit turns on only when this field is
      // non-empty and the other holds exactly six characters: email "12" with two-factor "123456"
      // enables it, but email "123456" with two-factor "123" does not.
      viewModel.mutableSubmitEnabled.postValue(it.isNotEmpty() && binding.twoFactorCodeInput.text?.length == 6)
    }

    binding.twoFactorCodeInput.setOnCompleteListener {
      binding.twoFactorCodeInput.setError(it.isNotEmpty())
      binding.clearButton.isSelected = it.isNotEmpty()
      viewModel.mutableSubmitEnabled.postValue(it.isNotEmpty() && binding.emailCodeInput.text?.length == 6)
    }

    // The predicate accepts only the ASCII digits 0 to 9.
    binding.emailCodeInput.setFilter {
      it >= '0' && it <= '9'
    }

    binding.twoFactorCodeInput.setFilter {
      it >= '0' && it <= '9'
    }

    binding.labelView.applyLabelStyle()

    onSafeClick({
      finish()
    }, binding.iconView)

    onSafeClick({
      finish()
    }, binding.backButton)

    // Resend clears both codes, locks the resend button and restarts the countdown at 45 through
    // mutableTimer.
    onSafeClick({
      binding.emailCodeInput.setText(null)
      binding.twoFactorCodeInput.setText(null)
      viewModel.mutableResendEnabled.postValue(false)
      resendRequested = true
      viewModel.mutableTimer.postValue(45)
    }, binding.resendButton)

    onSafeClick({
      viewModel.submit(binding.emailCodeInput.text.toString(), binding.twoFactorCodeInput.text.toString())
    }, binding.submitButton)

    onSafeClick({
      viewModel.refresh()
    }, binding.labelView)

    viewModel.mutableResendEnabled.observe(this) {
      binding.resendButton.isEnabled = it
    }

    viewModel.mutableLoading.observe(this) { isLoading ->
      if (isLoading) loadingDialog.show() else loadingDialog.dismiss()
    }

    viewModel.mutableSubmitEnabled.observe(this) {
      binding.submitButton.isEnabled = it
    }

    // Each status value is a pair of title and message, and the dialog's OK runs confirmCode.
    viewModel.status.observe(this) {
      val (title, message) = it
      MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.confirmCode() }
        .show()
    }

    // A null text shows no toast.
    viewModel.toast.observe(this) { text ->
      text?.let {
        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
      }
    }

    // The app's texts word the screen (TellaNiaObserver kind 3) while it is started.
    try {
      viewModel.userSession.localeState.observe(this) { TellaNiaObserver(this, 3).invoke(it) }
    } catch (ex: IllegalStateException) {
      // An IllegalStateException is only reported. Any other throwable is logged before it is
      // reported, and onCreate goes on in either case.
      AnalyticsTracker.reportFailure()
    } catch (ex: Throwable) {
      UiUtils.logError(ex)
      Logger2.tag("withTry")
      AnalyticsTracker.reportFailure()
    }

    // A true flag marks the screen as resumed and asks the view model to send a new code. False
    // zeroes the timer and lets the user ask for a resend.
    viewModel.mutableFlag.observe(this) { flag ->
      if (flag) {
        resumeRequested = true
        viewModel.resendCode()
      } else {
        viewModel.mutableTimer.postValue(0)
        viewModel.mutableResendEnabled.postValue(true)
      }
    }

    val bundle = bundleOf(
      "name" to ScreenTitle.TellaNia.value,
      "platform" to "Android"
    )
    // userId is the text "null" when there is no current user.
    bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
    VeldevioApp.analytics!!.a(bundle, "Screen")
  }

  companion object {
    /** Read by the Java helpers to run this class's static initialisation first. */
    const val clinitTrigger = 0
    /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
    @JvmField val stateFlag = 0
    const val FLAG_DEFAULT = 0
  }
}
