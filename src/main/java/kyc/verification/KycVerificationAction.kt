/*
 * Dispatches the KYC screen's callbacks on one integer code, so each instance is a single bound
 * callback. The click codes 0, 1 and the default log an analytics event and, when the matching
 * activity flag is set, queue a follow-up instance through runWhenReady that opens a screen or
 * starts the provider flow. Code 4 drives that flow: missing email-based verification steps block
 * it, then the configured level-2 provider picks the path, with Sumsub and a null provider sharing
 * one. Sumsub first needs an access token, fetched by FetchKycAccessToken while the token is
 * empty.
 */
package kyc.verification

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.support.AppHelpers
import app.support.DialogHelper
import app.support.PermissionUtils
import app.veldevio.exchange.databinding.ActivityKycVerificationBinding
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.ui.kyc_verification.KycVerificationActivity
import app.veldevio.exchange.ui.kyc_verification.advancekyc.AdvancedKycVerificationActivity
import app.veldevio.exchange.ui.kyc_verification.infokyc.InfoKycActivity
import com.ixrevan.sns.core.SNSMobileSDK
import ui.AnalyticsEvent
import ui.DialogAction
import ui.VerificationStep
import intents.IntentConfigurator
import kotlinx.coroutines.launch
import logging.Logger2
import analytics.AnalyticsTracker
import java.util.Locale

/**
 * Callbacks of [KycVerificationActivity], picked by [action]:
 * 0 manual KYC, 1 Sumsub KYC, 2 progress view, 3 Sumsub SDK, 4 start KYC with the configured provider,
 * 5 open info KYC, 6 open advanced KYC, 7 back, any other value info KYC.
 */
class KycVerificationAction(
    private val activity: KycVerificationActivity,
    private val action: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Action codes return Unit; code 2 returns a view and code 3 a built SDK object, hence the
        // Any? return type.
        return when (action) {
            0 -> {
                if (activity.verificationStarted) {
                    // The follow-up is queued rather than run here; the click event below is
                    // logged whether or not the flag is set.
                    activity.runWhenReady(KycVerificationAction(activity, 6))
                }
                AppHelpers.logClickEvent(AnalyticsEvent.VerifyManualKyc.value, "")
                Unit
            }
            1 -> {
                if (activity.sumsubStarted) {
                    activity.runWhenReady(KycVerificationAction(activity, 4))
                }
                AppHelpers.logClickEvent(AnalyticsEvent.VerifySumsub.value, "")
                Unit
            }
            2 -> VeldevioProgressBinding.bind((activity.binding as ActivityKycVerificationBinding).root).progressContainer
            // The SDK locale is built from the saved language preference code.
            3 -> SNSMobileSDK.Builder(activity)
                .withAccessToken(activity.sumsubAccessToken, activity.tokenExpirationHandler)
                .withLocale(Locale(activity.pref.language))
                .withErrorHandler(SnsErrorLogger())
                .build()
            4 -> {
                // Any missing step opens the security dialog and ends this call; provider handling
                // runs only when the list is empty.
                val missingSteps = PermissionUtils.getMissingSteps(VerificationStep.Email)
                if (!missingSteps.isEmpty()) {
                    DialogHelper.showSecurityVerificationDialog(activity, activity.localization, missingSteps)
                } else {
                    val provider = activity.viewModel.localization.kycDetail.value
                        ?.kycConfig?.transactionlimit?.configLevel2?.provider
                    // A null provider, for example before the profile is loaded or without a
                    // level-2 config, takes the same token path as Sumsub.
                    if (provider != KycVerificationActivity.KycProvider.SUMSUB.value && provider != null) {
                        // A provider other than GARSAVEX, BELRABEX or POPUP does nothing.
                        if (provider.equals(KycVerificationActivity.KycProvider.GARSAVEX.value)) {
                            val viewModel = activity.viewModel
                            viewModel.viewModelScope.launch(block = FetchGarsavexSessionUrl(viewModel))
                        } else if (provider.equals(KycVerificationActivity.KycProvider.BELRABEX.value)) {
                            val viewModel = activity.viewModel
                            // BELRABEX only shows a not-available toast.
                            viewModel.toastEvents.value = ToastMsg(activity.localization.kycNotAvaible, ToastType.Error)
                        } else if (provider.equals(KycVerificationActivity.KycProvider.POPUP.value)) {
                            val popupTitle = activity.viewModel.localization.kycDetail.value
                                ?.kycConfig?.transactionlimit?.configLevel2?.popupTitle
                            val popupMessage = activity.viewModel.localization.kycDetail.value
                                ?.kycConfig?.transactionlimit?.configLevel2?.popupMessage
                            // A missing title or message is shown as the text "null" because of
                            // toString.
                            DialogHelper.showErrorDialog(
                                activity,
                                popupTitle.toString(),
                                popupMessage.toString(),
                                activity.localization.ok,
                                activity.localization.cancel,
                                DialogAction.kycPOPup,
                                // The popup's button only closes it.
                                {}
                            )
                        }
                    } else if (activity.sumsubAccessToken.length == 0) {
                        // No token yet: fetch it first
                        val viewModel = activity.viewModel
                        // This branch only requests the token; it does not launch the SDK itself.
                        viewModel.viewModelScope.launch(block = FetchKycAccessToken(viewModel))
                    } else {
                        val logTree = Logger2.LogTree
                        logTree.tag("sumsubToken")
                        AnalyticsTracker.logDebug()
                        logTree.tag("sumsubToken")
                        Locale(activity.pref.language).toString()
                        AnalyticsTracker.logDebug()
                        // Reached only with a non-empty token, so the SDK held by tokenLazy starts
                        // with it.
                        activity.tokenLazy.value.launch()
                    }
                }
                Unit
            }
            5 -> {
                val configure = IntentConfigurator(15)
                val intent = Intent(activity, InfoKycActivity::class.java)
                configure.invoke(intent)
                // A negative request code means no result is delivered back to this activity.
                activity.startActivityForResult(intent, -1, null)
                Unit
            }
            6 -> {
                val configure = IntentConfigurator(15)
                val intent = Intent(activity, AdvancedKycVerificationActivity::class.java)
                configure.invoke(intent)
                activity.startActivityForResult(intent, -1, null)
                Unit
            }
            7 -> {
                // Going through the dispatcher lets registered back callbacks run before the
                // default back behaviour.
                activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }
            else -> {
                // Default code: when a result was received, queues the info KYC screen through
                // code 5.
                if (activity.resultReceived) {
                    activity.runWhenReady(KycVerificationAction(activity, 5))
                }
                AppHelpers.logClickEvent(AnalyticsEvent.VerifyInfoKyc.value, "")
                Unit
            }
        }
    }
}
