/*
 * Reacts to three kinds of value pushed to the referral details screen, with the kind fixed at
 * construction, so each observed stream needs its own instance. Page data goes to the adapter
 * after the pull-to-refresh spinner is stopped. A localization object is stored on the activity
 * and its strings are copied into the screen's labels. Any other kind treats the value as a screen
 * state that shows or hides the loading view. Every path returns Unit.
 */
package app.referral

import androidx.paging.PagingData
import analytics.AnalyticsTracker as ErrorTracker
import logging.Logger
import kyc.verification.ErrorState
import kyc.verification.LoadingState
import kyc.verification.FuturesUiState
import kyc.verification.SuccessState
import app.support.UiUtils as ActivityUtils
import app.support.ViewStyler
import app.support.UiUtils
import app.veldevio.exchange.databinding.ActivityReferralDetailsBinding
import app.veldevio.exchange.models.ReferralDataResult
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.multi_referral.referralDetails.ReferralDetailsActivity

/** Observes paging data, localization and loading state for [ReferralDetailsActivity], selected by [kind]. */
class ReferralDetailsObserver(private val kind: Int, private val activity: ReferralDetailsActivity) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        val activity = this.activity
        when (kind) {
            0 -> {
                // A null PagingData is ignored, leaving the list and the refresh spinner as they
                // are.
                val m = value as PagingData<ReferralDataResult>?
                if (m != null) {
                    // Errors while submitting are reported and swallowed
                    try {
                        (activity.binding as ActivityReferralDetailsBinding).swipeRefresh.isRefreshing = false
                        // This submitData overload takes the lifecycle and does not suspend. The
                        // cast to PagingData<Any> matches the adapter's item type.
                        activity.adapter?.submitData(activity.lifecycle, m as PagingData<Any>)
                    } catch (e: IllegalStateException) {
                        // An IllegalStateException is only counted. Any other Throwable is also
                        // reported and logged under the tag withTry, and neither one propagates.
                        ErrorTracker.onError()
                    } catch (e: Throwable) {
                        UiUtils.reportException(e)
                        Logger.instance.tag("withTry")
                        ErrorTracker.onError()
                    }
                }
            }
            1 -> {
                // The new localization is stored first, so the labels below and any later reads
                // use it.
                activity.localization = value as VeldevioLocalization
                val b = activity.binding as ActivityReferralDetailsBinding
                b.tvTitle.text = activity.localization.referralDetails
                b.tvUid.text = activity.localization.uid
                b.tvLevel.text = activity.localization.level
                b.tvEmailAndMobile.text = activity.localization.emailAndmobileNumber
                b.tvZaltaRix.text = activity.localization.zaltaRix
                b.noRecordFound.noRecordText.text = activity.localization.noDataFound
                b.btnFilter.text = activity.localization.filter
            }
            else -> {
                // A value that is not a FuturesUiState throws ClassCastException. Each state is
                // matched by identity against its singleton instance.
                when (value as FuturesUiState) {
                    LoadingState.INSTANCE -> ViewStyler.show(activity.loadingView())
                    SuccessState.INSTANCE -> ViewStyler.hide(activity.loadingView())
                    ErrorState.INSTANCE -> TODO()
                }
            }
        }
        return Unit
    }
}
