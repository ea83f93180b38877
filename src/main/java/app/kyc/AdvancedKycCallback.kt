/*
 * Maps a fixed caseIndex to one of many callback bodies, so one class can stand in for each
 * handler the activity needs, and p1 is cast to whatever type the chosen branch expects. Branches
 * act only through the activity's binding, localization, adapters and view model, read fresh on
 * every call, so the activity must have created them first. The upload path runs across cases: 3
 * and 7 request an upload URL for the bank statement and the photo, 4 and 0 upload the matching
 * pending file once a URL arrives, and 12 and 5 refresh the matching views and submit state.
 */
package app.kyc

import android.view.View
import androidx.lifecycle.viewModelScope
import ui.DialogType
import ui.StatusType
import app.support.DialogHelper
import app.support.ViewStyler
import app.veldevio.exchange.databinding.ActivityAdvancedKycVerificationBinding
import app.veldevio.exchange.models.KycDetail
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.UploadFileUrl
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.kyc_verification.advancekyc.AdvancedKycVerificationActivity
import kotlinx.coroutines.launch
import kyc.verification.DocumentType
import kyc.verification.ErrorState
import kyc.verification.FuturesUiState
import kyc.verification.FundsSourceAdapter
import kyc.verification.VerifyKycDocumentsModel

class AdvancedKycCallback(
    private val activity: AdvancedKycVerificationActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * Branches that cast p1 to a non-null type (6, 8, 9, 13, 14 and the default) throw when p1 is
     * null. The other branches cast to nullable types and handle null themselves.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The pending photo is read from isLoading, not selectedFile. If it is absent, or
                // has no mime type or path, the upload is skipped without any message.
                val uploadUrl = p1 as UploadFileUrl?
                viewModel.uploadFile(
                    uploadUrl?.uploadUrl.toString(),
                    viewModel.isLoading.value?.fileMime ?: return,
                    viewModel.isLoading.value?.uri?.path ?: return ,
                    DocumentType.PHOTO
                )
            }
            1 -> {
                // Null and false both take the disabled path, so only an explicit true enables the
                // button. The rounded background gets the same colour argument for both of its
                // colour parameters and a radius of 100.
                val enabled = p1 as Boolean?
                if (enabled == true) {
                    binding.nextTextView.isEnabled = true
                    binding.nextTextView.isClickable = true
                    ViewStyler.setRoundedBackground(
                        binding.nextTextView,
                        2131100556,
                        2131100556,
                        100
                    )
                } else {
                    binding.nextTextView.isEnabled = false
                    binding.nextTextView.isClickable = false
                    ViewStyler.setPillBackground(binding.nextTextView, 100)
                }
            }
            2 -> {
                // Refills the three dropdown adapters from the config: documentAdapter gets
                // sourceOfFunds, typeAdapter gets purposeOfTransaction and regionAdapter gets
                // methodOfPayment. Each adapter getter uses !!, so this branch throws if the
                // activity has not yet created its adapters.
                val detail = p1 as KycDetail?
                detail ?: return
                val kycConfig = detail.kycConfig
                val sourceAdapter = documentAdapter
                // Clearing before addAll means a repeated KycDetail replaces the list instead of
                // appending duplicates. notifyDataSetChanged then redraws the whole list.
                sourceAdapter.items.clear()
                sourceAdapter.items.addAll(kycConfig.sourceOfFunds)
                sourceAdapter.notifyDataSetChanged()
                val purposeAdapter = typeAdapter
                purposeAdapter.items.clear()
                purposeAdapter.items.addAll(kycConfig.purposeOfTransaction)
                purposeAdapter.notifyDataSetChanged()
                val paymentAdapter = regionAdapter
                paymentAdapter.items.clear()
                paymentAdapter.items.addAll(kycConfig.methodOfPayment)
                paymentAdapter.notifyDataSetChanged()
                // fileLimit is formatted into both localized templates. Case 6 writes the
                // unformatted templates to these same two views, so whichever case runs last
                // decides what they show.
                binding.kycImg1error.text = localization.imagelimit.format(detail.kycConfig.fileLimit)
                binding.advanceValue.text = localization.documentlimit.format(detail.kycConfig.fileLimit)
                val retry =  detail.kycDetailLevel3.retry
                // A null retry flag counts as false, so the button reads submit unless a retry is
                // explicitly marked.
                if (retry == true) {
                    binding.nextTextView.text = localization.resubmit
                } else {
                    binding.nextTextView.text = localization.submit
                }
            }
            3 -> {
                val file = p1 as VerifyKycDocumentsModel?
                file ?: return
                val kycViewModel = viewModel
                // Case 13 shows the helper view while loadingEvent is ErrorState, so it stays visible
                // during the URL request.
                kycViewModel.loadingEvent.value = ErrorState.INSTANCE
                // The request is launched in viewModelScope, so it keeps running if the activity
                // is recreated and stops only when the view model is cleared.
                kycViewModel.viewModelScope.launch {
                    kycViewModel.requestUploadUrl(file.fileExtension, DocumentType.BANKSTATMENT)
                }
            }
            4 -> {
                // This is the bank-statement counterpart of case 0 and reads the file from
                // selectedFile. A missing file, mime type or path skips the upload without any
                // message.
                val uploadUrl = p1 as UploadFileUrl?
                val file = viewModel.selectedFile.value ?: return
                viewModel.uploadFile(
                    uploadUrl?.uploadUrl.toString(),
                    file.fileMime ?: return,
                    file.uri?.path ?: return,
                    DocumentType.BANKSTATMENT
                )
            }
            5 -> {
                val message = p1 as String?
                val model = viewModel.isLoading.value
                // The preview swap and the isBusy reset happen only when a pending photo exists.
                // updateCanSubmit() always runs.
                if (model != null) {
                    // Shows the chosen image in kycImg1 and hides the upload prompt views and the
                    // size-limit hint. It also reveals userNameError, which case 6 labels with the
                    // re-upload text.
                    binding.kycImg1.visibility = View.VISIBLE
                    binding.kycImg1.setImageURI(model.uri)
                    binding.nextImageView.visibility = View.GONE
                    binding.view54.visibility = View.GONE
                    binding.kycImg1error.visibility = View.GONE
                    binding.userNameError.visibility = View.VISIBLE
                    viewModel.isBusy.value = false
                }
                viewModel.updateCanSubmit()
            }
            6 -> {
                // The property setter writes the new strings back to the activity, so later reads
                // there see them. nextTextView is reset to submit here even if case 2 had set
                // resubmit.
                val newLocalization = p1 as VeldevioLocalization
                localization = newLocalization
                binding.userNameError.text = localization.reupload
                binding.advTitleView.text = localization.advanceKyc
                binding.advTitleView2.text = localization.uploadselfidetails
                binding.textView9.text = localization.bankstatement
                binding.textView9f.text = localization.fundsource
                binding.inpFullName.hint = localization.fundsourcedetail
                binding.textView9x.text = localization.transactionpurpose
                binding.lyInText.hint = localization.transactionpurposedetails
                binding.textView9y.text = localization.paymentmethod
                binding.userFullName.hint = localization.payment_method_desc
                binding.nextTextView.text = localization.submit
                binding.textView9yf.text = localization.uploaddocument
                binding.view54.text = localization.uploadselfi
                binding.kycImg1error.text = localization.imagelimit
                binding.advanceValue.text = localization.documentlimit
            }
            7 -> {
                val file = p1 as VerifyKycDocumentsModel?
                file ?: return
                val kycViewModel = viewModel
                // Mirrors case 3 for the photo. Setting ErrorState before launching keeps the
                // helper shown through case 13 while the URL request runs.
                kycViewModel.loadingEvent.value = ErrorState.INSTANCE
                kycViewModel.viewModelScope.launch {
                    kycViewModel.requestUploadUrl(file.fileExtension, DocumentType.PHOTO)
                }
            }
            8 -> {
                // Oversized files are rejected before they reach the activity. Size and limit are
                // compared as Ints: with a limit of 5, a size of 6 shows the error toast and
                // stops, while 5 passes. The branch returns silently if kycDetail has not loaded
                // yet, and the !! on fileSize throws if the size is null.
                val file = p1 as VerifyKycDocumentsModel
                val value = viewModel.preferences.kycDetail.value ?: return
                if (file.fileSize!!.toInt() > value.kycConfig.fileLimit.toInt()) {
                    viewModel.toastEvent.value = ToastMsg(
                        localization.fileSizeLimit.format(value.kycConfig.fileLimit),
                        ToastType.Error
                    )
                    return
                }
                activity.handleAction(KycVerificationAction(activity, file, 1))
            }
            9 -> {
                val toast = p1 as ToastMsg
                // Success shows a dialog whose action finishes the activity; every other type
                // shows a warning that only dismisses. In both dialogs an empty message falls back
                // to somethingWrong.
                when (toast.type) {
                    ToastType.Success -> {
                        DialogHelper.showTypedErrorDialog(
                            activity = activity,
                            message = if (toast.message.isEmpty()) localization.somethingWrong else toast.message,
                            detailMessage = "",
                            actionText = localization.ok,
                            title ="",
                            dialogType = DialogType.MessageMT5,
                            onAction = { activity.finish() }
                        )
                    }
                    else -> {
                        DialogHelper.showWarningDialogSimple(
                            activity = activity,
                            message = if (toast.message.isEmpty()) localization.somethingWrong else toast.message,
                            detailMessage = "",
                            actionText = localization.ok,
                            statusType = StatusType.Error
                        )
                    }
                }
            }
            10 -> {
                // The nullable file is forwarded as action 0 without a null check. Case 11 does
                // the same with action 2.
                val file = p1 as VerifyKycDocumentsModel?
                activity.handleAction(KycVerificationAction(activity, file, 0))
            }
            11 -> {
                val file = p1 as VerifyKycDocumentsModel?
                activity.handleAction(KycVerificationAction(activity, file, 2))
            }
            12 -> {
                // Shows the selected document's name in kycTypeError when one exists. hasError is
                // cleared and submit state recomputed even when no file is selected.
                val message = p1 as String?
                val pdfDocument = viewModel.selectedFile.value
                if (pdfDocument != null) {
                    binding.kycTypeError.text = pdfDocument.fileName
                }
                viewModel.hasError.value = false
                viewModel.updateCanSubmit()
            }
            13 -> {
                val state = p1 as FuturesUiState
                // Only an ErrorState value shows the activity's helper view; every other state
                // hides it.
                if (state is ErrorState) {
                    ViewStyler.show(activity.helperLazy.value)
                } else {
                    ViewStyler.hide(activity.helperLazy.value)
                }
            }
            14 -> {
                // Unlike case 1, a null value here throws instead of counting as false.
                val enabled = p1 as Boolean
                if (enabled) {
                    binding.userNameLayEdit.isEnabled = true
                    binding.userNameLayEdit.isClickable = true
                } else {
                    binding.userNameLayEdit.isEnabled = false
                    binding.userNameLayEdit.isClickable = false
                }
            }
            else -> {
                // This branch handles every index outside 0–14 and drives validIdlayEdit.
                val enabled = p1 as Boolean
                if (enabled) {
                    binding.validIdlayEdit.isEnabled = true
                    binding.validIdlayEdit.isClickable = true
                } else {
                    binding.validIdlayEdit.isEnabled = false
                    binding.validIdlayEdit.isClickable = false
                }
            }
        }
    }

    /**
     * These properties hold no state of their own. Each access reads through to the activity, so
     * the callback always sees its current binding and view model.
     */
    private val binding: ActivityAdvancedKycVerificationBinding
        get() {
            return activity.binding
        }

    /**
     * The setter lets case 6 replace the activity's localization, not just a copy held by this
     * callback.
     */
    private var localization: VeldevioLocalization
        get() {
            return activity.localization
        }
        set(value) {
            activity.localization = value
        }

    /**
     * The !! throws if the activity's adapter is still null, which limits case 2 to after the
     * adapters are set up.
     */
    private val documentAdapter: FundsSourceAdapter
        get() {
            return activity.documentAdapter!!
        }

    private val typeAdapter: FundsSourceAdapter
        get() {
            return activity.typeAdapter!!
        }

    private val regionAdapter: FundsSourceAdapter
        get() {
            return activity.regionAdapter!!
        }

    private val viewModel: UploadViewModel
        get() {
            return activity.viewModel
        }
}
