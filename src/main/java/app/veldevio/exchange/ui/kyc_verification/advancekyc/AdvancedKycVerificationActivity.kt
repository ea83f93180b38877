package app.veldevio.exchange.ui.kyc_verification.advancekyc

import app.kyc.AdvancedKycCallback
import app.kyc.AdvancedKycClickHandler
import app.kyc.KycSpinnerSelectionListener
import app.kyc.KycTextWatcher
import app.kyc.UploadViewModel
import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityAdvancedKycVerificationBinding
import app.veldevio.exchange.models.VeldevioLocalization
import capture.DocumentCaptureActivity
import ui.ScreenTitle
import dagger.hilt.android.AndroidEntryPoint
import kyc.verification.FundsSourceAdapter
import logging.Logger2
import app.support.UiUtils
import app.support.ViewStyler
import util.JsonUtils

@AndroidEntryPoint
class AdvancedKycVerificationActivity :
    DocumentCaptureActivity(ActivityAdvancedKycVerificationBinding::inflate) {

    var models = VeldevioLocalization()
    var documentAdapter: FundsSourceAdapter? = null
    var typeAdapter: FundsSourceAdapter? = null
    var regionAdapter: FundsSourceAdapter? = null

    private val viewModel: UploadViewModel by viewModels()

    /**
     * Built on first access only, not at construction.
     */
    private val helper by lazy(AdvancedKycClickHandler(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAdvancedKycVerificationBinding = binding()
        setContentView(binding.rootLayout)

        // The input containers all share one resource pair and radius 20. expiryText uses the same
        // resource for both arguments and radius 100.
        ViewStyler.applyRoundedBackground(binding.sectionLayout, 2131099690, 2131099878, 20)
        ViewStyler.applyOptionStyle(binding.secondOptionLayout)
        ViewStyler.applyOptionStyle(binding.firstOptionLayout)
        ViewStyler.applyRoundedBackground(binding.nameInput, 2131099690, 2131099878, 20)
        ViewStyler.applyRoundedBackground(binding.addressLayout, 2131099690, 2131099878, 20)
        ViewStyler.applyRoundedBackground(binding.addressInput, 2131099690, 2131099878, 20)
        ViewStyler.applyRoundedBackground(binding.detailsLayout, 2131099690, 2131099878, 20)
        ViewStyler.applyRoundedBackground(binding.numberInput, 2131099690, 2131099878, 20)
        ViewStyler.applyRoundedBackground(binding.expiryText, 2131100556, 2131100556, 100)



        // Only the localization observer is guarded. A failure is recorded and the remaining
        // observers below are still registered.
        try {
            viewModel.preferences.localization.observe(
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

        viewModel.isLoading.observe(this, AdvancedKycCallback(this, 7))
        viewModel.statesOrRegions.observe(this, AdvancedKycCallback(this, 3))
        viewModel.photoUrl.observe(this, AdvancedKycCallback(this, 0))
        viewModel.toastEventView.observe(this, AdvancedKycCallback(this, 9))
        viewModel.fileUrl.observe(this, AdvancedKycCallback(this, 4))
        viewModel.loadingEventView.observe(this, AdvancedKycCallback(this, 13))

        viewModel.isTermsAccepted.observe(this, AdvancedKycCallback(this, 14))
        viewModel.isPrivacyAccepted.observe(this, AdvancedKycCallback(this, 15))
        viewModel.notes.observe(this, AdvancedKycCallback(this, 5))
        viewModel.contactInfo.observe(this, AdvancedKycCallback(this, 12))

        viewModel.preferences.internetMessage.observe(this, AdvancedKycCallback(this, 2))

        // Each spinner gets its own adapter instance, and every adapter starts with an empty
        // mutable list.
        documentAdapter = FundsSourceAdapter(
            baseContext,
            mutableListOf()
        )

        binding.countrySpinner.setAdapter(documentAdapter)

        typeAdapter = FundsSourceAdapter(
            baseContext,
            mutableListOf()
        )
        binding.regionSpinner.setAdapter(typeAdapter)

        regionAdapter = FundsSourceAdapter(
            baseContext,
            mutableListOf()
        )

        binding.typeSpinner.setAdapter(regionAdapter)

        // Each listener receives the binding and an index. The index alone distinguishes the three
        // spinners, so it must stay with its spinner.
        binding.countrySpinner.onItemSelectedListener =
            KycSpinnerSelectionListener(this, binding, 0)

        binding.regionSpinner.onItemSelectedListener =
            KycSpinnerSelectionListener(this, binding, 1)

        binding.typeSpinner.onItemSelectedListener =
            KycSpinnerSelectionListener(this, binding, 2)

        // The watcher index likewise identifies which of the three inputs changed.
        binding.nameInput.addTextChangedListener(KycTextWatcher(this, 0))
        binding.addressInput.addTextChangedListener(KycTextWatcher(this, 1))
        binding.numberInput.addTextChangedListener(KycTextWatcher(this, 2))

        // This is registered after the watchers, so the first canSubmit value arrives once every
        // input listener is in place.
        viewModel.canSubmit.observe(this, AdvancedKycCallback(this, 1))

        val data1: Bundle = JsonUtils.createBundle(
            "name", ScreenTitle.AdvancedKyc.value,
            "platform", "Android",
        )

        val userId = VeldevioApp.currentUser

        // A null current user produces the text "null" here rather than an absent key.
        data1.putString("userId", "${userId?.id.toString()}")

        VeldevioApp.analytics.a(
            data1,
            "Screen"
        )
    }

    /**
     * These click actions are attached in onResume, so none is set before the first resume and a
     * new handler instance is created on every resume.
     */
    override fun onResume() {
        super.onResume()
        val binding: ActivityAdvancedKycVerificationBinding = binding()

        ViewStyler.setOnClickAction(
            AdvancedKycClickHandler(this, 2),
            binding.secondOptionLayout
        )

        ViewStyler.setOnClickAction(
            AdvancedKycClickHandler(this, 3),
            binding.firstOptionLayout
        )

        ViewStyler.setOnClickAction(
            AdvancedKycClickHandler(this, 4),
            binding.frontImage
        )

        ViewStyler.setOnClickAction(
            AdvancedKycClickHandler(this, 5),
            binding.expiryText
        )
    }
}
