/*
 * Turns values observed by KycVerificationActivity into UI changes and follow-up actions. Each
 * instance handles one observed stream, chosen by the integer type. The main branch draws the
 * three verification tiers from a KycDetail. Each tier has an enable flag on the activity and a
 * layout alpha, and they are always written as a pair. Steps run in a fixed order, so later writes
 * override earlier ones. Other branches toggle a status view, show toasts, store a token and
 * launch, refresh the profile, apply localized labels, or start external verification launchers.
 * All state lives on the activity and its binding, and the updater keeps none of its own.
 */
package kyc.verification

import android.view.View
import androidx.lifecycle.viewModelScope

import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.models.BelrabexConfig
import app.veldevio.exchange.models.KycAccessToken
import app.veldevio.exchange.models.KycDetail
import app.veldevio.exchange.models.KycLevel
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.kyc_verification.KycVerificationActivity

import co.belrabex.hyperkyc.data.models.HyperKycConfig

import logging.Logger2
import com.garsavex.sdk.internal.db0
import com.garsavex.sdk.internal.ty

import java.util.Locale

import kotlinx.coroutines.launch

import logging.Logger
import logging.LogTree

import analytics.AnalyticsTracker

import verification.config.SdkBranding
import verification.config.SdkConfiguration

/**
 * Observer callbacks of [KycVerificationActivity]; [type] selects which one this instance handles.
 */
class KycUiUpdater(private val activity: KycVerificationActivity, private val type: Int) :
    (Any?) -> Unit {
    /**
     * Each branch casts param to the type it expects. A param of the wrong type throws instead of
     * being ignored, so an instance must only observe the stream that matches its type.
     */
    override operator fun invoke(param: Any?) {
        when (type) {
            // Tier pairs are: layout with resultReceived, layout2 with sumsubStarted, and layout1
            // with verificationStarted. A flag of true always goes with alpha 1.0, and false goes
            // with 0.4. A null param returns before anything changes.
            0 -> {
                val response = param as KycDetail? ?: return
                val level = response.level
                // A null level skips this step. LEVEL0 enables layout and dims the other two.
                // LEVEL1 enables layout2 and dims layout1, leaving layout untouched. Any other
                // value enables layout1 only.
                if (level != null) {
                    if (level == KycLevel2.LEVEL0.value) {
                        val binding = activity.binding
                        activity.resultReceived = true
                        binding.layout.alpha = 1.0f
                        activity.sumsubStarted = false
                        binding.layout2.alpha = 0.4f
                        activity.verificationStarted = false
                        binding.layout1.alpha = 0.4f
                    } else if (level == KycLevel2.LEVEL1.value) {
                        val binding2 = activity.binding
                        activity.sumsubStarted = true
                        binding2.layout2.alpha = 1.0f
                        activity.verificationStarted = false
                        binding2.layout1.alpha = 0.4f
                    } else {
                        val binding3 = activity.binding
                        activity.verificationStarted = true
                        binding3.layout1.alpha = 1.0f
                    }
                }
                val level1Detail = response.kycDetailLevel1
                val binding4 = activity.binding
                // This reset runs whatever the level was. So the LEVEL0 setting above survives
                // only if the level-1 status below is REJECTED, or configLevel1 is present with
                // isBtnEnable true. Example: LEVEL0 with status INIT and no config ends with
                // resultReceived false and alpha 0.4.
                activity.resultReceived = false
                binding4.layout.alpha = 0.4f
                val tvLevel1Status = binding4.textView3
                val statusLevel1 = level1Detail.status
                // A status that matches none of the four leaves the badge text, color and
                // visibility as they were. At level 1, only INIT and UNVERIFIED make the badge
                // visible. ACCEPTED and REJECTED restyle it without changing its visibility.
                if (statusLevel1 == ApplicantStatus.INIT.status) {
                    tvLevel1Status.visibility = View.VISIBLE
                    tvLevel1Status.text = activity.localization.pending
                    ViewStyler.setTextColorResource(tvLevel1Status, R.color.orange_chart)
                    ViewStyler.setRoundedBackground(
                        tvLevel1Status,
                        R.color.colorOrangeBackground,
                        R.color.colorOrangeBackground,
                        100
                    )
                } else if (statusLevel1 == ApplicantStatus.ACCEPTED.status) {
                    tvLevel1Status.text = activity.localization.verified
                    ViewStyler.setTextColorResource(tvLevel1Status, R.color.success)
                    ViewStyler.setRoundedBackground(
                        tvLevel1Status,
                        R.color.colorSuccess10,
                        R.color.colorSuccess10,
                        100
                    )
                    activity.resultReceived = false
                    binding4.layout.alpha = 0.4f
                } else if (statusLevel1 == ApplicantStatus.UNVERIFIED.status) {
                    tvLevel1Status.visibility = View.VISIBLE
                    tvLevel1Status.text = activity.localization.unverified
                    ViewStyler.setTextColorResource(tvLevel1Status, R.color.bittersweet)
                    ViewStyler.setRoundedBackground(
                        tvLevel1Status,
                        R.color.colorRedBackground,
                        R.color.colorRedBackground,
                        100
                    )
                } else if (statusLevel1 == ApplicantStatus.REJECTED.status) {
                    // Of the level-1 statuses, only REJECTED turns the first tier back on.
                    activity.resultReceived = true
                    binding4.layout.alpha = 1.0f
                    ViewStyler.setTextColorResource(tvLevel1Status, R.color.flamingo)
                    tvLevel1Status.text = activity.localization.rejected
                    ViewStyler.setRoundedBackground(
                        tvLevel1Status,
                        R.color.colorFlamingoBackground,
                        R.color.colorFlamingoBackground,
                        100
                    )
                }
                val level2Detail = response.kycDetailLevel2
                val binding5 = activity.binding
                val tvLevel2Status = binding5.textView1
                // Unlike level 1, this badge is made visible for every status, including ones that
                // match no branch.
                tvLevel2Status.visibility = View.VISIBLE
                val statusLevel2 = level2Detail.status
                // At level 2, INIT, UNVERIFIED and REJECTED enable the second tier, and only
                // ACCEPTED dims it. An unknown status keeps whatever the level step set.
                if (statusLevel2 == ApplicantStatus.INIT.status) {
                    activity.sumsubStarted = true
                    binding5.layout2.alpha = 1.0f
                    tvLevel2Status.text = activity.localization.pending
                    ViewStyler.setTextColorResource(tvLevel2Status, R.color.orange_chart)
                    ViewStyler.setRoundedBackground(
                        tvLevel2Status,
                        R.color.colorOrangeBackground,
                        R.color.colorOrangeBackground,
                        100
                    )
                } else if (statusLevel2 == ApplicantStatus.ACCEPTED.status) {
                    tvLevel2Status.text = activity.localization.verified
                    ViewStyler.setTextColorResource(tvLevel2Status, R.color.success)
                    ViewStyler.setRoundedBackground(
                        tvLevel2Status,
                        R.color.colorSuccess10,
                        R.color.colorSuccess10,
                        100
                    )
                    activity.sumsubStarted = false
                    binding5.layout2.alpha = 0.4f
                } else if (statusLevel2 == ApplicantStatus.UNVERIFIED.status) {
                    activity.sumsubStarted = true
                    binding5.layout2.alpha = 1.0f
                    tvLevel2Status.text = activity.localization.unverified
                    ViewStyler.setTextColorResource(tvLevel2Status, R.color.bittersweet)
                    ViewStyler.setRoundedBackground(
                        tvLevel2Status,
                        R.color.colorRedBackground,
                        R.color.colorRedBackground,
                        100
                    )
                } else if (statusLevel2 == ApplicantStatus.REJECTED.status) {
                    activity.sumsubStarted = true
                    binding5.layout2.alpha = 1.0f
                    ViewStyler.setTextColorResource(tvLevel2Status, R.color.flamingo)
                    tvLevel2Status.text = activity.localization.rejected
                    ViewStyler.setRoundedBackground(
                        tvLevel2Status,
                        R.color.colorFlamingoBackground,
                        R.color.colorFlamingoBackground,
                        100
                    )
                }
                val level3Detail = response.kycDetailLevel3
                val binding6 = activity.binding
                val tvLevel3Status = binding6.textView
                tvLevel3Status.visibility = View.VISIBLE
                val statusLevel3 = level3Detail.status
                // At level 3, INIT and ACCEPTED dim the third tier, UNVERIFIED enables it, and for
                // REJECTED the retry field decides.
                if (statusLevel3 == ApplicantStatus.INIT.status) {
                    tvLevel3Status.text = activity.localization.pending
                    activity.verificationStarted = false
                    binding6.layout1.alpha = 0.4f
                    ViewStyler.setTextColorResource(tvLevel3Status, R.color.orange_chart)
                    ViewStyler.setRoundedBackground(
                        tvLevel3Status,
                        R.color.colorOrangeBackground,
                        R.color.colorOrangeBackground,
                        100
                    )
                } else if (statusLevel3 == ApplicantStatus.ACCEPTED.status) {
                    tvLevel3Status.text = activity.localization.verified
                    ViewStyler.setTextColorResource(tvLevel3Status, R.color.success)
                    activity.verificationStarted = false
                    binding6.layout1.alpha = 0.4f
                    ViewStyler.setRoundedBackground(
                        tvLevel3Status,
                        R.color.colorSuccess10,
                        R.color.colorSuccess10,
                        100
                    )
                } else if (statusLevel3 == ApplicantStatus.UNVERIFIED.status) {
                    tvLevel3Status.text = activity.localization.unverified
                    activity.verificationStarted = true
                    binding6.layout1.alpha = 1.0f
                    ViewStyler.setTextColorResource(tvLevel3Status, R.color.bittersweet)
                    ViewStyler.setRoundedBackground(
                        tvLevel3Status,
                        R.color.colorRedBackground,
                        R.color.colorRedBackground,
                        100
                    )
                } else if (statusLevel3 == ApplicantStatus.REJECTED.status) {
                    tvLevel3Status.text = activity.localization.rejected
                    ViewStyler.setRoundedBackground(
                        tvLevel3Status,
                        R.color.colorFlamingoBackground,
                        R.color.colorFlamingoBackground,
                        100
                    )
                    ViewStyler.setTextColorResource(tvLevel3Status, R.color.persian_red)
                    // A null retry counts as false. Example: REJECTED with retry true ends with
                    // verificationStarted true, alpha 1.0, and the text replaced by resubmit. The
                    // persian_red color set above stays.
                    val retryAllowed = level3Detail.retry == true
                    if (retryAllowed) {
                        activity.verificationStarted = true
                        binding6.layout1.alpha = 1.0f
                        tvLevel3Status.text = activity.localization.resubmit
                    } else {
                        activity.verificationStarted = false
                        binding6.layout1.alpha = 0.4f
                    }
                }
                // The config blocks run last. When a level's config is present, its isBtnEnable
                // overrides the flag and alpha set by the status steps. When transactionlimit or
                // that level's config is null, the status-derived values stand. An is_enabled of
                // null or false hides the layout with GONE.
                val configLevel1 =
                    response.kycConfig.transactionlimit?.configLevel1
                if (configLevel1 != null) {
                    val binding7 = activity.binding
                    if (configLevel1.is_enabled == true) {
                        binding7.layout.visibility = View.VISIBLE
                    } else {
                        binding7.layout.visibility = View.GONE
                    }
                    activity.resultReceived = configLevel1.isBtnEnable
                    // These titles share text views with the labels set in branch 5. Whichever of
                    // the two branches runs last decides the text shown.
                    binding7.textView2.text = configLevel1.title.toString()
                    binding7.textView4.text = configLevel1.subTitle.toString()
                    if (configLevel1.isBtnEnable) {
                        binding7.layout.alpha = 1.0f
                    } else {
                        binding7.layout.alpha = 0.4f
                    }
                }
                val configLevel2 =
                    response.kycConfig.transactionlimit?.configLevel2
                if (configLevel2 != null) {
                    val binding8 = activity.binding
                    if (configLevel2.is_enabled == true) {
                        binding8.layout2.visibility = View.VISIBLE
                    } else {
                        binding8.layout2.visibility = View.GONE
                    }
                    binding8.textView7.text = configLevel2.title.toString()
                    binding8.textView8.text = configLevel2.subTitle.toString()
                    activity.sumsubStarted = configLevel2.isBtnEnable
                    if (configLevel2.isBtnEnable) {
                        binding8.layout2.alpha = 1.0f
                    } else {
                        binding8.layout2.alpha = 0.4f
                    }
                }
                val configLevel3 =
                    response.kycConfig.transactionlimit?.configLevel3
                if (configLevel3 != null) {
                    val binding9 = activity.binding
                    if (configLevel3.is_enabled == true) {
                        binding9.layout1.visibility = View.VISIBLE
                    } else {
                        binding9.layout1.visibility = View.GONE
                    }
                    activity.verificationStarted = configLevel3.isBtnEnable
                    if (configLevel3.isBtnEnable) {
                        binding9.layout1.alpha = 1.0f
                    } else {
                        binding9.layout1.alpha = 0.4f
                    }
                }
            }
            1 -> {
                // The param must be a non-null FuturesUiState. ErrorState is posted while a request
                // runs and shows the status view; every other state hides it.
                val state = param as FuturesUiState
                if (state is ErrorState) {
                    ViewStyler.show(activity.statusLazy.value)
                } else {
                    ViewStyler.invisible(activity.statusLazy.value)
                }
            }
            2 -> {
                // The message is shown on the activity's root view, and msg.type is passed through
                // unchanged.
                val msg = param as ToastMsg
                UiUtils.showToast(activity.binding.root, msg.message, msg.type)
            }
            3 -> {
                val response = param as KycAccessToken
                // The token is stored on the activity before tokenLazy's launch is called, so it
                // is already set when that call runs.
                activity.sumsubAccessToken = response.token
                val tree = Logger.tree
                tree.tag("sumsubToken")
                AnalyticsTracker.logDebug()
                tree.tag("sumsubToken")
                Locale(activity.pref.language).toString()
                AnalyticsTracker.logDebug()
                activity.tokenLazy.value.launch()
            }
            4 -> {
                // A null param returns early. A non-null value is only a trigger, and its contents
                // are never read.
                param as KycLevel? ?: return
                val viewModel = activity.viewModel
                // Because it runs in viewModelScope, the fetch follows the view model's lifetime
                // rather than the activity's, and it is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { FetchKycProfile(viewModel).invoke(this) }
            }
            5 -> {
                // Stored first because branch 0 reads activity.localization for its badge texts.
                // Badges already on screen keep the old wording until the next KycDetail arrives.
                activity.localization = param as VeldevioLocalization
                val binding = activity.binding
                val localization = activity.localization
                binding.textView9.text = localization.identityVerificationTitle
                binding.textView2.text = localization.basickyc
                binding.textView4.text = localization.basickycDesc
                binding.textView7.text = localization.intermediateKyc
                binding.textView8.text = localization.intermediateKycDesc
                // The third tier's labels are set only here; the config steps in branch 0 never
                // overwrite textView5 or textView6.
                binding.textView5.text = localization.advancedKyc
                binding.textView6.text = localization.advancedKycDesc
            }
            6 -> {
                val response = param as BelrabexConfig
                // workflowId and transactionId are copied straight from the response. No check is
                // made for missing values before the launch.
                val intent = HyperKycConfig(
                    "",
                    "",
                    response.workflowId,
                    response.transactionId
                )
                activity.verificationLauncher.launch(intent)
            }
            else -> {
                // Every type outside 0 to 6 lands here and expects a String. A null or non-String
                // param throws.
                val sessionUrl = param as String
                // An empty URL launches nothing and gives the user no feedback.
                if (UiUtils.isNotEmpty(sessionUrl)) {
                    val branding = SdkBranding()
                    // Each launch builds a fresh SdkBranding and SdkConfiguration, so no settings
                    // carry over between launches.
                    val intent = ty.a(activity, db0.a(sessionUrl, SdkConfiguration(branding)))
                    // The result is only logged: onResume fetches the profile again on return.
                    activity.activityLauncher.launch(intent) { result ->
                        Logger2.log("garsavex result: ${result.resultCode}")
                    }
                }
            }
        }
    }
}
