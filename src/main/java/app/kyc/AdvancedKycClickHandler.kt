/*
 * Runs one click action chosen by caseIndex and returns a result only for case 0, which is the
 * progress container; every other case returns Unit. The actions are closing or going back,
 * capturing a selfie after a camera permission check, picking a PDF, and building and sending the
 * advanced KYC form from the view model's fields. Results are passed to AdvancedKycCallback: index
 * 10 receives the captured selfie and index 8 the picked PDF, which enforces the size limit before
 * routing the file.
 */
package app.kyc

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import ui.AnalyticsEvent
import app.support.AppHelpers
import app.support.UiUtils
import app.veldevio.exchange.databinding.ActivityAdvancedKycVerificationBinding
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.ui.kyc_verification.advancekyc.AdvancedKycVerificationActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import kyc.verification.ErrorState

class AdvancedKycClickHandler(
    private val activity: AdvancedKycVerificationActivity,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
              // Binds the progress layout inside rootView again on every call and returns its
              // container.
              return  VeldevioProgressBinding.bind(binding.rootView).progressContainer
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                val permission = Manifest.permission.CAMERA
                // If permission is missing, capture starts only when the result map marks CAMERA
                // as granted, and a denial does nothing. The click is logged right away in both
                // paths, before the user answers. permissionLauncher must be set or !! throws.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    activity.permissionLauncher!!.launch(arrayOf(permission), { map ->
                        if (map[permission] == true) {
                            activity.captureSelfie(AdvancedKycCallback(activity, 10))
                        }

                    })
                } else {
                    activity.captureSelfie(AdvancedKycCallback(activity, 10))
                }
                AppHelpers.logClickEvent(AnalyticsEvent.UploadSelfi.value, "")
            }
            3 -> {
                // Limits the picker to PDFs. The picked file goes to callback case 8, which
                // rejects files over the configured limit.
                val mimeType = "application/pdf"
                val onFilePicked = AdvancedKycCallback(activity, 8)
                activity.filePickerLauncher!!.launch(mimeType, { onFilePicked(it) })
                AppHelpers.logClickEvent(AnalyticsEvent.UploadBankStatemnt.value, "")
            }
            4 -> {
                // Unlike case 1, this goes through the back dispatcher, so any enabled back
                // callbacks run before the default behaviour.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
              // Nothing is sent or logged until kycDetail has loaded.
              val value = viewModel.preferences.kycDetail.value
              if (value != null) {
                  val kycViewModel = viewModel
                  // A retry always sends both document fields, while a first submission adds each
                  // one only when UiUtils.hasText passes. The three selections are always sent,
                  // and each free-text field is sent only when its enabled flag is true.
                  if (value.kycDetailLevel3.retry == true) {
                      // Setting ErrorState before launching keeps the helper visible while the
                      // request runs, as in AdvancedKycCallback case 13.
                      kycViewModel.loadingEvent.value = ErrorState.INSTANCE
                      val body = JsonObject()
                      body.addProperty("selfie_snippet", kycViewModel.selfieSnippet.value)
                      body.addProperty("bank_statement", kycViewModel.bankStatement.value)
                      body.addProperty("fund_source", kycViewModel.fundSource.value)
                      body.addProperty("purpose_of_txs", kycViewModel.purposeOfTxs.value)
                      body.addProperty("method_of_payment", kycViewModel.methodOfPayment.value)
                      if (kycViewModel.fundSourceTextEnabled.value == true) {
                          body.addProperty("fund_source_text", kycViewModel.fundSourceText.value)
                      }
                      if (kycViewModel.purposeOfTxsTextEnabled.value == true) {
                          body.addProperty("purpose_of_txs_text", kycViewModel.purposeOfTxsText.value)
                      }
                      if (kycViewModel.methodOfPaymentTextEnabled.value == true) {
                          body.addProperty("method_of_payment_text", kycViewModel.methodOfPaymentText.value)
                      }
                      // Launched in viewModelScope, so the request is not cancelled if the
                      // activity is recreated.
                      kycViewModel.viewModelScope.launch {
                          kycViewModel.resubmitAdvancedKyc(body)
                      }
                  } else {
                      kycViewModel.loadingEvent.value = ErrorState.INSTANCE
                      val body = JsonObject()
                      // Documents are only sent when one was uploaded
                      if (UiUtils.hasText(kycViewModel.selfieSnippet.value)) {
                          body.addProperty("selfie_snippet", kycViewModel.selfieSnippet.value)
                      }
                      if (UiUtils.hasText(kycViewModel.bankStatement.value)) {
                          body.addProperty("bank_statement", kycViewModel.bankStatement.value)
                      }
                      body.addProperty("fund_source", kycViewModel.fundSource.value)
                      body.addProperty("purpose_of_txs", kycViewModel.purposeOfTxs.value)
                      body.addProperty("method_of_payment", kycViewModel.methodOfPayment.value)
                      if (kycViewModel.fundSourceTextEnabled.value == true) {
                          body.addProperty("fund_source_text", kycViewModel.fundSourceText.value)
                      }
                      if (kycViewModel.purposeOfTxsTextEnabled.value == true) {
                          body.addProperty("purpose_of_txs_text", kycViewModel.purposeOfTxsText.value)
                      }
                      if (kycViewModel.methodOfPaymentTextEnabled.value == true) {
                          body.addProperty("method_of_payment_text", kycViewModel.methodOfPaymentText.value)
                      }
                      kycViewModel.viewModelScope.launch {
                          kycViewModel.submitAdvancedKyc(body)
                      }
                  }
                  // Logged once for each submit attempt, whether it is a retry or a first
                  // submission.
                  AppHelpers.logClickEvent(AnalyticsEvent.SubmitAdvancedKYC.value, "")
              }
            }
        }
        // Returning Unit lets every case without a result still satisfy the () -> Any? type.
        return Unit
    }

    /**
     * Read through the activity on each access, so the handler uses whatever binding and view
     * model the activity holds at the time of the click.
     */
    private val binding: ActivityAdvancedKycVerificationBinding
        get() {
            return activity.binding
        }

    private val viewModel: UploadViewModel
        get() {
            return activity.viewModel
        }
}
