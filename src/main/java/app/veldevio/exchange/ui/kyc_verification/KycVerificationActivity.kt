package app.veldevio.exchange.ui.kyc_verification

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityKycVerificationBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import co.belrabex.hyperkyc.HyperKyc
import com.google.android.material.imageview.ShapeableImageView
import com.ixrevan.sns.core.SNSMobileSDK
import ui.ScreenTitle
import countrylist.ActivityInjectorListener
import ui.SecurePrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kyc.verification.EmptyTokenExpirationHandler
import kyc.verification.FetchKycProfile
import kyc.verification.KycUiUpdater
import kyc.verification.KycVerificationAction
import kyc.verification.VerificationViewModel
import logging.Logger2
import app.support.UiUtils
import app.support.ViewStyler
import util.JsonUtils

@AndroidEntryPoint
class KycVerificationActivity : BaseActivity<ActivityKycVerificationBinding>(ActivityKycVerificationBinding::inflate) {

    // MARK: - Properties
    @Inject
    lateinit var pref: SecurePrefs

    /** Set once the activity component has injected [pref] (ActivityInjectorListener, case 27). */
    @JvmField
    var injected = false

    init {
        // Registered before onCreate, so the injection runs when the context becomes available.
        addOnContextAvailableListener(ActivityInjectorListener(this, 27))
    }

    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField
        val stableFlag = 0
    }

    internal var localization = VeldevioLocalization()
    internal val viewModel: VerificationViewModel by viewModels()
    /**
     * Both lazy values are built on first access, not when the activity is constructed: the
     * progress view and the verification SDK (with the access token held then).
     */
    internal val statusLazy: Lazy<View> = lazy { KycVerificationAction(this, 2)() as View }
    internal var sumsubAccessToken: String = ""
    internal val tokenExpirationHandler = EmptyTokenExpirationHandler()
    internal val tokenLazy: Lazy<SNSMobileSDK> = lazy { KycVerificationAction(this, 3)() as SNSMobileSDK }
    
    internal var verificationStarted = false
    internal var resultReceived = false
    internal var sumsubStarted = false

    /**
     * Each value string is identical to its constant name.
     */
    enum class KycProvider(val value: String) {
        SUMSUB("SUMSUB"),
        GARSAVEX("GARSAVEX"),
        BELRABEX("BELRABEX"),
        POPUP("POPUP")
    }

    /**
     * registerForActivityResult must run before the activity is started, and a property
     * initializer meets that by running during construction. The result is only logged: onResume
     * fetches the profile again when the flow returns, and that shows the new status.
     */
    internal val verificationLauncher = registerForActivityResult(HyperKyc.Contract()) { result ->
        Logger2.log("hyperKyc result: ${result?.status}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityKycVerificationBinding = binding
        setContentView(binding.rootView)

        // Observe localization
        try {
            // Unlike the later observe calls, a failure here is recorded and onCreate carries on.
            // An exception from the unguarded calls leaves onCreate.
            viewModel.localization.localeState.observe(this, KycUiUpdater(this, 5))
        } catch (e: IllegalStateException) {
            AnalyticsTracker.recordFailure()
        } catch (e: Throwable) {
            UiUtils.logThrowable(e)
            Logger2.log("withTry")
            AnalyticsTracker.recordFailure()
        }

        // Observe loading state
        viewModel.loadingEvents.observe(this, KycUiUpdater(this, 1))

        // Setup UI Interactions
        val backImage: ShapeableImageView = binding.imageView
        ViewStyler.setOnClickAction(KycVerificationAction(this, 7), backImage)

        ViewStyler.setOnClickAction(
            KycVerificationAction(this, 8),
            binding.layout
        )

        ViewStyler.setOnClickAction(
            KycVerificationAction(this, 0),
            binding.layout1
        )

        ViewStyler.setOnClickAction(
            KycVerificationAction(this, 1),
            binding.layout2
        )
        
        // Observe ViewModel
        viewModel._sheetState.observe(this, KycUiUpdater(this, 3))
        viewModel.localization.kycDetail.observe(this, KycUiUpdater(this, 0))
        viewModel.toastEvents.observe(this, KycUiUpdater(this, 2))

        val data1: Bundle = JsonUtils.createBundle(
            "name", ScreenTitle.KycVerification.value,
            "platform", "Android",
        )

        val userId = VeldevioApp.currentUser

        // With no current user, userId?.id is null and toString() turns it into the text "null",
        // so the key is always present.
        data1.putString("userId", "${userId?.id.toString()}")

        VeldevioApp.analytics.a(
            data1,
            "Screen"
        )


        viewModel.localization.selectedPair.observe(this, KycUiUpdater(this, 4))

        viewModel.navigation.observe(this, KycUiUpdater(this, 7))

        viewModel._resultState.observe(this, KycUiUpdater(this, 6))
    }

    /**
     * Runs [action] once the screen is resumed (at once when it is), so a screen it opens starts
     * from a ready activity.
     */
    internal fun runWhenReady(action: () -> Any?) {
        lifecycleScope.launchWhenResumed { action() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData hands its latest value to each new observer. Clearing it here keeps a later
        // observer from receiving this screen's stale message.
        viewModel.localization.kycDetail.value = null
    }


    override fun onResume() {
        super.onResume()
        val binding: ActivityKycVerificationBinding = binding
        // Both texts are hidden on every resume, before the profile is fetched again.
        binding.textView1.apply {
            visibility = View.GONE
        }
        binding.textView.apply {
            visibility = View.GONE
        }
        
        // This runs on every resume, so returning from a verification flow refetches the profile.
        // It is launched in viewModelScope, so it is tied to the view model's lifetime rather than
        // this activity's.
        viewModel.viewModelScope.launch(block = FetchKycProfile(viewModel))
    }
}
