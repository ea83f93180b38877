/*
 * Applies observed values to the two-factor screen. eventType is fixed at construction and decides
 * how the untyped payload is cast and used: 0 a typed code, 1 localization, 2 a toast message, 3
 * the busy flag, 4 the setup configuration, 5 an AuthEvent, and any other value the enabled-mode
 * flag. A payload of the wrong type for its eventType throws ClassCastException. State flows
 * through the activity, its view model and the binding, so the mode set in the last case and the
 * secret stored in case 4 shape how case 0 treats a typed code.
 */
package twofactorauth

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.coroutineScope
import app.veldevio.exchange.databinding.ActivityTwoFactorAuthBinding
import app.veldevio.exchange.models.TFConfiguration
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.two_factor_auth.TwoFactorAuthActivity
import app.veldevio.exchange.ui.two_factor_auth.editTexts
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import kotlinx.coroutines.launch
import barcode.BarcodeGenerator
import app.support.UiUtils
import app.support.ViewStyler

class TwoFactorAuthEventHandler(
    private val activity: TwoFactorAuthActivity,
    private val eventType: Int
) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (eventType) {
            0 -> {
                val code = p1 as String
                // Empty codes are ignored, so clearing the input leaves the view-model state
                // unchanged.
                if (code.isNotEmpty()) {
                    activity.viewModel.apply {
                        secretKey = code
                        // Six characters make a complete code: "12345" keeps isVerifying false,
                        // while "123456" sets it true.
                        isVerifying = code.length == 6
                        // When disableResult is false, enableResult also needs a non-empty
                        // twoFaCode (stored in case 4); when it is true or null, a complete code
                        // is enough.
                        enableResult.value = if (disableResult.value == false) {
                            isVerifying && twoFaCode.isNotEmpty()
                        } else {
                            isVerifying
                        }
                        if (isVerifying) {
                            // A complete code is submitted at once. In enable mode two-factor is
                            // already active, so the deactivate button is clicked; otherwise the
                            // activate button is clicked.
                            if (activity.isEnableMode) {
                                (activity.binding as ActivityTwoFactorAuthBinding).deactivateButton.performClick()
                            } else {
                                (activity.binding as ActivityTwoFactorAuthBinding).activateButton.performClick()
                            }
                            UiUtils.hideKeyboard(activity)
                        }
                    }
                }
            }

            1 -> {
                // The localization is kept on the activity because the enabled-mode branch later
                // reads the activated and deactivated labels from it.
                activity.localization = p1 as VeldevioLocalization
                (activity.binding as ActivityTwoFactorAuthBinding).apply {
                    incorrectVerificationText.text =
                        activity.localization.incorrectVerification
                    titleText.text = activity.localization.twoFaTitle
                    descriptionText.text = activity.localization.set2FaDesc
                    connectAuthText.text = activity.localization.connectAuth
                    byCodeTitle.text = activity.localization.byCode
                    byQrTitle.text = activity.localization.byQr
                    byCodeDescription.text = activity.localization.byCodeDesc
                    byQrDescription.text = activity.localization.byQrDesc
                    codeLabel.text = activity.localization.code
                    pasteButton.text = activity.localization.paste
                    activateButton.text = activity.localization.activate2fa
                    deactivateButton.text = activity.localization.deactivate2fa
                }
            }

            2 -> {
                // Throws if the payload is not a ToastMsg; the cast also smart-casts p1 for the
                // lines below.
                p1 as ToastMsg
                UiUtils.hideKeyboard(activity)
                ViewStyler.hide(activity.container)
                // Error messages are not shown as a toast. Instead, after a one-second delay, the
                // code input shows its error state and the incorrect-verification text appears;
                // the coroutine runs in the lifecycle scope, so it is cancelled if the activity is
                // destroyed.
                if (p1.type == ToastType.Error) {
                    activity.lifecycle.coroutineScope.launch { activity.clearCodeAfterDelay() }
                } else {
                    UiUtils.showToast((activity.binding as ActivityTwoFactorAuthBinding).rootLayout, p1.message, p1.type)
                }
            }

            3 -> {
                // A null payload is passed through unchanged, so isBusy may become null.
                p1 as Boolean?
                (activity.binding as ActivityTwoFactorAuthBinding).apply {
                    activity.isBusy = p1
                }
            }

            4 -> {
                val configuration = p1 as TFConfiguration
                // The secret is kept in the view model because case 0 needs a non-empty twoFaCode
                // to set enableResult while disableResult is false.
                activity.viewModel.twoFaCode = configuration.secret
                (activity.binding as ActivityTwoFactorAuthBinding).secretText.text = configuration.secret
                val url = configuration.url
                // A WriterException only leaves the QR image unset; the secret text above has
                // already been filled.
                try {
                    val bitmap = BarcodeGenerator.createBitmap(url, BarcodeFormat.QR_CODE)
                    (activity.binding as ActivityTwoFactorAuthBinding).qrImage.setImageBitmap(bitmap)
                } catch (e: WriterException) {
                    e.printStackTrace()
                }
            }

            5 -> {
                when (p1 as AuthEvent) {
                    is ContinueEvent -> {
                        // Each field in codeInput.editTexts is emptied and its background reset
                        // before the activity closes.
                        for (text in (activity.binding as ActivityTwoFactorAuthBinding).codeInput.editTexts) {
                            text.text.clear()
                            ViewStyler.setRoundedBackground(
                                text, 2131099690,
                                2131099878,
                                20
                            )
                        }
                        // The isActivated extra carries isEnableMode as it stands when the event
                        // arrives.
                        activity.setResult(
                            Activity.RESULT_OK, Intent().apply {
                                putExtra("isActivated", activity.isEnableMode)
                            })
                        activity.finish()
                    }

                    is RetryEvent -> {
                        ViewStyler.show(activity.container)
                    }

                    is DismissEvent -> {
                        ViewStyler.hide(activity.container)
                    }

                    is CaptchaRequiredEvent -> {
                        activity.launchCaptcha()
                    }
                }
            }

            else -> {
                p1 as Boolean?
                if (p1 != null) {
                    activity.isEnableMode = p1
                    (activity.binding as ActivityTwoFactorAuthBinding).apply {
                        when (activity.isEnableMode) {
                            // Enabled: connectAuthText, stepOneLayout, extraLayout and
                            // layoutToHide are hidden, and the status shows the activated label
                            // and colours.
                            true -> {
                                ViewStyler.hide(connectAuthText)
                                ViewStyler.hide(stepOneLayout)
                                ViewStyler.hide(extraLayout)
                                ViewStyler.hide(layoutToHide)
                                statusText.text = activity.localization.activated
                                ViewStyler.setRoundedBackground(
                                    statusText,
                                    2131099698,
                                    2131099698,
                                    13
                                )
                                ViewStyler.setTextColorResource(statusText, 2131100724)
                                enterCodeText.text = activity.localization.enterDeactivate
                            }

                            else -> {
                                ViewStyler.show(connectAuthText)
                                ViewStyler.show(stepOneLayout)
                                ViewStyler.hide(extraLayout)
                                ViewStyler.show(layoutToHide)
                                statusText.text = activity.localization.deactivated
                                ViewStyler.setRoundedBackground(
                                    statusText,
                                    2131099693,
                                    2131099693,
                                    13
                                )
                                ViewStyler.setTextColorResource(statusText, 2131100739)
                                enterCodeText.text = activity.localization.enterCode
                                activity.updateViewVisibility()
                            }
                        }
                    }
                }
            }
        }
    }
}
