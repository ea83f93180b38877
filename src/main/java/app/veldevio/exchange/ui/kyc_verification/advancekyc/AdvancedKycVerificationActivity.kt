/*
 * An activity for the advanced KYC form, which collects document details, uploads and consents
 * through an UploadViewModel. Its three result launchers are registered at construction time, and
 * the injector listener is added in init, so both are in place before the activity starts.
 * onCreate styles the inputs, binds many of the view model's LiveData to numbered
 * AdvancedKycCallback cases, fills three spinners with empty adapters and numbered selection
 * listeners, adds text watchers and logs a "Screen" analytics event. onResume attaches the click
 * handlers. captureSelfie sends a camera shot back through a callback as a
 * VerifyKycDocumentsModel.
 */
package app.veldevio.exchange.ui.kyc_verification.advancekyc

import app.kyc.AdvancedKycCallback
import app.kyc.AdvancedKycClickHandler
import app.kyc.KycSpinnerSelectionListener
import app.kyc.KycTextWatcher
import app.kyc.UploadViewModel
import analytics.AnalyticsTracker
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.internal.ActivityLauncher
import app.kyc.PickDocumentContract
import countrylist.ActivityInjectorListener
import app.veldevio.exchange.R
import java.io.File
import kyc.verification.VerifyKycDocumentsModel
import androidx.activity.viewModels
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityAdvancedKycVerificationBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import ui.ScreenTitle
import dagger.hilt.android.AndroidEntryPoint
import kyc.verification.FundsSourceAdapter
import logging.Logger2
import app.support.UiUtils
import app.support.ViewStyler
import util.JsonUtils

@AndroidEntryPoint
class AdvancedKycVerificationActivity :
    BaseActivity<ActivityAdvancedKycVerificationBinding>(ActivityAdvancedKycVerificationBinding::inflate) {

    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that the Java helpers read. */
        @JvmField
        val stableFlag = 0
    }

    /** Set once the activity component has run its injection (ActivityInjectorListener, case 28). */
    @JvmField
    var injected = false

    init {
        // This runs in the constructor, so the listener is added before the context becomes
        // available and before onCreate.
        addOnContextAvailableListener(ActivityInjectorListener(this, 28))
    }

    var localization = VeldevioLocalization()
    /**
     * The three spinner adapters stay null until onCreate creates them, so code that reads them
     * earlier gets null.
     */
    var documentAdapter: FundsSourceAdapter? = null
    var typeAdapter: FundsSourceAdapter? = null
    var regionAdapter: FundsSourceAdapter? = null

    val viewModel: UploadViewModel by viewModels()

    /**
     * The progress view. Built on first access only, not at construction.
     */
    val helperLazy: Lazy<View> = lazy { AdvancedKycClickHandler(this, 0)() as View }

    /** Asks for runtime permissions; each launch names the callback that gets the grants. */
    val permissionLauncher = ActivityLauncher.register(this, ActivityResultContracts.RequestMultiplePermissions())

    /** Picks a document of a MIME type and hands it on as a VerifyKycDocumentsModel. */
    val filePickerLauncher = ActivityLauncher.register(this, PickDocumentContract(this))

    /**
     * This is private and only captureSelfie uses it; TakePicture gives back whether a picture was
     * saved to the target Uri.
     */
    private val photoLauncher = ActivityLauncher.register(this, ActivityResultContracts.TakePicture())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAdvancedKycVerificationBinding = binding
        setContentView(binding.rootView)

        // The input containers all share one resource pair and radius 20. nextTextView uses the same
        // resource for both arguments and radius 100.
        ViewStyler.applyRoundedBackground(binding.frontDetailLayout, 2131099690, 2131099878, 20)
        // The two edit views get an option style instead of the rounded background; onResume gives
        // them click handlers 2 and 3.
        ViewStyler.applyOptionStyle(binding.userNameLayEdit)
        ViewStyler.applyOptionStyle(binding.validIdlayEdit)
        ViewStyler.applyRoundedBackground(binding.inpFullName, 2131099690, 2131099878, 20)
        ViewStyler.applyRoundedBackground(binding.userDetailLayout, 2131099690, 2131099878, 20)
        ViewStyler.applyRoundedBackground(binding.lyInText, 2131099690, 2131099878, 20)
        ViewStyler.applyRoundedBackground(binding.layDetails, 2131099690, 2131099878, 20)
        ViewStyler.applyRoundedBackground(binding.userFullName, 2131099690, 2131099878, 20)
        ViewStyler.applyRoundedBackground(binding.nextTextView, 2131100556, 2131100556, 100)



        try {
            viewModel.preferences.localeState.observe(
                this,
                AdvancedKycCallback(this, 6)
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.recordFailure()
        } catch (e: Throwable) {
            UiUtils.logThrowable(e)
            Logger2.log("withTry")
            AnalyticsTracker.recordFailure()
        }

        // Each LiveData gets its own AdvancedKycCallback case. Since they are observed with this
        // activity as lifecycle owner, updates arrive only while it is started and stop once it is
        // destroyed.
        viewModel.isLoading.observe(this, AdvancedKycCallback(this, 7))
        viewModel.selectedFile.observe(this, AdvancedKycCallback(this, 3))
        viewModel.photoUrl.observe(this, AdvancedKycCallback(this, 0))
        viewModel.toastEvent.observe(this, AdvancedKycCallback(this, 9))
        viewModel.fileUrl.observe(this, AdvancedKycCallback(this, 4))
        viewModel.loadingEvent.observe(this, AdvancedKycCallback(this, 13))

        viewModel.isTermsAccepted.observe(this, AdvancedKycCallback(this, 14))
        viewModel.isPrivacyAccepted.observe(this, AdvancedKycCallback(this, 15))
        viewModel.notes.observe(this, AdvancedKycCallback(this, 5))
        viewModel.contactInfo.observe(this, AdvancedKycCallback(this, 12))

        viewModel.preferences.kycDetail.observe(this, AdvancedKycCallback(this, 2))

        // The adapters start with empty lists and are built on baseContext, not on the activity.
        documentAdapter = FundsSourceAdapter(
            baseContext,
            arrayListOf()
        )

        binding.issuingCountry.setAdapter(documentAdapter)

        typeAdapter = FundsSourceAdapter(
            baseContext,
            arrayListOf()
        )
        binding.kycType.setAdapter(typeAdapter)

        regionAdapter = FundsSourceAdapter(
            baseContext,
            arrayListOf()
        )

        binding.userIssuingCountry.setAdapter(regionAdapter)

        // Each selection listener gets the binding and an index: 0 for issuingCountry, 1 for
        // kycType and 2 for userIssuingCountry.
        binding.issuingCountry.onItemSelectedListener =
            KycSpinnerSelectionListener(this, binding, 0)

        binding.kycType.onItemSelectedListener =
            KycSpinnerSelectionListener(this, binding, 1)

        binding.userIssuingCountry.onItemSelectedListener =
            KycSpinnerSelectionListener(this, binding, 2)

        // The text watcher indexes follow the same order: 0 for inpFullName, 1 for lyInText and 2
        // for userFullName.
        binding.inpFullName.addTextChangedListener(KycTextWatcher(this, 0))
        binding.lyInText.addTextChangedListener(KycTextWatcher(this, 1))
        binding.userFullName.addTextChangedListener(KycTextWatcher(this, 2))

        viewModel.canSubmit.observe(this, AdvancedKycCallback(this, 1))

        val data1: Bundle = JsonUtils.createBundle(
            "name", ScreenTitle.AdvancedKyc.value,
            "platform", "Android",
        )

        val userId = VeldevioApp.currentUser

        // When currentUser is null, userId?.id is null and toString() turns it into the text
        // "null", so the event still has a userId entry.
        data1.putString("userId", "${userId?.id.toString()}")

        VeldevioApp.analytics.a(
            data1,
            "Screen"
        )
    }

    override fun onResume() {
        super.onResume()
        val binding: ActivityAdvancedKycVerificationBinding = binding

        // The click handlers are set on every resume, not once in onCreate.
        ViewStyler.setOnClickAction(
            AdvancedKycClickHandler(this, 2),
            binding.userNameLayEdit
        )

        ViewStyler.setOnClickAction(
            AdvancedKycClickHandler(this, 3),
            binding.validIdlayEdit
        )

        ViewStyler.setOnClickAction(
            AdvancedKycClickHandler(this, 4),
            binding.viewtext
        )

        ViewStyler.setOnClickAction(
            AdvancedKycClickHandler(this, 5),
            binding.nextTextView
        )
    }

    /** Runs one of the screen's deferred actions once the screen is resumed (at once when it is). */
    fun handleAction(action: () -> Any?) {
        // launchWhenResumed holds the block until the lifecycle reaches RESUMED and runs it once.
        // If the activity is destroyed first, lifecycleScope is cancelled and the action never
        // runs.
        lifecycleScope.launchWhenResumed { runAction(action) }
    }

    /**
     * Takes the selfie with the camera into a new file (doc_front_<millis>.jpg) and hands it to
     * [onResult] as a VerifyKycDocumentsModel, or null when no picture was taken.
     */
    fun captureSelfie(onResult: (Any?) -> Unit) {
        // getExternalFilesDir returns null when shared storage is unavailable, and then the file
        // goes to cacheDir instead.
        val dir = getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: cacheDir
        // mkdirs returns false when the directory already exists, and that is ignored here.
        dir.mkdirs()
        // The millisecond timestamp gives each capture a new name, for example
        // doc_front_123456.jpg.
        val file = File(dir, "doc_front_" + System.currentTimeMillis() + ".jpg")
        // The camera writes through the FileProvider; the model keeps the file's own Uri, whose
        // path the upload reads.
        val target = FileProvider.getUriForFile(this, "app.veldevio.exchange." + getString(R.string.file_provider), file)
        photoLauncher.launch(target) { taken ->
            onResult(
                if (taken == true && file.length() > 0) {
                    // The size is passed as a decimal string of bytes, with "jpg" and "image/jpeg"
                    // fixed, since the file is always named .jpg.
                    VerifyKycDocumentsModel(Uri.fromFile(file), file.path, file.name, file.length().toString(), "jpg", "image/jpeg")
                } else {
                    // Null covers a cancelled or failed capture and an empty file, so onResult
                    // must handle it.
                    null
                }
            )
        }
    }
}
