package app.veldevio.exchange.ui.delete_account

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import app.socket.SupportLauncher
import app.veldevio.exchange.databinding.ActivityDeleteAccountBinding
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import app.account.settings.AccountSettingsViewModel
import deleteaccount.CheckedChangeDispatcher
import deleteaccount.DeleteAccountUiHandler
import app.support.UiUtils
import app.support.ViewStyler

@AndroidEntryPoint
class DeleteAccountActivity : BaseActivity<ActivityDeleteAccountBinding>(
    ActivityDeleteAccountBinding::inflate
) {
    /** The support chat launcher from the app graph (ActivityInjectorListener sets it when the screen is injected). */
    @JvmField var supportLauncher: SupportLauncher? = null

    /** The loading overlay the helpers show while the request runs. */
    @JvmField val lazyBinding: Lazy<android.widget.FrameLayout> = lazy { deleteaccount.DeleteAccountAction(this, 0).invoke() as android.widget.FrameLayout }


    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()

    val viewModel: AccountSettingsViewModel by viewModels()

    private val defaultSupportLauncher: SupportLauncher by lazy {
        SupportLauncher(viewModel.preferences)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        UiUtils.setLayoutNoLimits(this)
        ViewStyler.setOnClickAction({
            onBackPressedDispatcher.onBackPressed()
        }, binding.iconImage)

        // The delete button is reachable only while the box is checked. Unchecking hides it again.
        binding.confirmCheckBox.setOnCheckedChangeListener { box, isChecked ->
            // The view model keeps the confirmation (CheckedChangeDispatcher 0), which the delete waits for.
            CheckedChangeDispatcher(0, this, binding).onCheckedChanged(box, isChecked)
            if (isChecked) {
                ViewStyler.visible(binding.footerText)
            } else {
                ViewStyler.gone(binding.footerText)
            }
        }

        ViewStyler.setOnClickAction({
            // Sent as typed, including an empty string when no reason is given.
            val feedback = binding.optionOneText.text.toString()
            if (viewModel.isConfirmed) viewModel.delete(feedback)
        }, binding.footerText)

        ViewStyler.setOnClickAction({
            binding.optionOneText.requestFocus()
        }, binding.reasonText)

        // Observer registration failures are logged instead of crashing the screen
        try {
            // A refused delete (handleRequestError with showToast) posts the server's message here.
            viewModel.messageToast.observe(this) { message ->
                Toast.makeText(this, (message as ToastMsg).message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: IllegalStateException) {
            Logger.e()
        } catch (e: Throwable) {
            UiUtils.reportError(e)
            Logger.tag("withTry").e()
        }

        // The screen's texts (DeleteAccountUiHandler's localization kind).
        viewModel.settingsRepository.localeState.observe(this) { if (it != null) DeleteAccountUiHandler(this, 0).invoke(it) }

        ViewStyler.setRoundedBackground(binding.footerText, 2131099679, 2131100733, 13)
        ViewStyler.setRoundedBackground(binding.reasonText, 2131099766, 2131099766, 13)

        // The delete's states (DeleteAccountUiHandler's state kind): a deleted account logs out to the splash screen.
        viewModel.eventSignal.observe(this) { DeleteAccountUiHandler(this, 1).invoke(it) }
    }

    companion object {
        /** The index value the helpers read before each action (there is only this one). */
        const val defaultIndex = 0
    }
}
