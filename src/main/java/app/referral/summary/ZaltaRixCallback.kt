/*
 * One callback type serves four observers of ZaltaRixActivity, selected by kind, and casts the
 * incoming value to what that observer expects. Kind 0 applies localized texts to the binding, and
 * 1 shows or hides the progress view for loading or success. Kind 2 stops the refresh spinner and
 * passes paging data to the adapter, and any other kind opens ReferralDetailsActivity for a chosen
 * ReferralData.
 */
package app.referral.summary

import android.content.Intent
import android.os.Bundle
import androidx.paging.PagingData
import app.support.hide
import app.support.show
import app.veldevio.exchange.databinding.ActivityZaltaRixBinding
import app.veldevio.exchange.models.ReferralData
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.multi_referral.referralDetails.ReferralDetailsActivity
import app.veldevio.exchange.ui.multi_referral.zaltaRix.ZaltaRixActivity
import kyc.verification.ErrorState
import kyc.verification.FuturesUiState
import kyc.verification.LoadingState
import kyc.verification.SuccessState
import timber.log.Timber

class ZaltaRixCallback(private val activity: ZaltaRixActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
                // The localization is stored on the activity first, because its fields are then
                // read back from there into the views.
                activity.localization = state as VeldevioLocalization
                (activity.binding as ActivityZaltaRixBinding).apply {
                    titleText.text = activity.localization.zaltaRix
                    noRecordLayout.noRecordText.text = activity.localization.noRecord
                    headerText.text = activity.localization.filter
                    searchInput.hint = activity.localization.searchUsingUid

                }
                return
            }
            1 -> {
                val futuresState = state as FuturesUiState
                when (futuresState) {
                    LoadingState.INSTANCE -> activity.progressView.value.show()
                    SuccessState.INSTANCE -> activity.progressView.value.hide()
                    ErrorState.INSTANCE -> TODO()
                }
                return
            }
            2 -> {
                // A null PagingData is ignored, so the refresh indicator is cleared only when real
                // data arrives.
                val state1 = state as PagingData<ReferralData>?
                if (state1 != null) {
                    (activity.binding as ActivityZaltaRixBinding).apply {
                        refreshLayout.isRefreshing = false
                    }
                    // Passing the activity's lifecycle ties the adapter's paging work to that
                    // lifecycle.
                    activity.adapter?.submitData(activity.lifecycle, state1 as PagingData<Any>)


                    return
                }


                return

            }
            else -> {
                val referralDetails = state as ReferralData
                val bundle = Bundle().apply {
                    putParcelable("referralDetails", referralDetails)
                }

                Timber.tag("data.email").d(referralDetails.email.toString())
                Timber.tag("data.phone").d(referralDetails.phonenumber.toString())
                // The details screen receives uuid, level, email and phone as separate extras.
                val intent =
                    Intent(activity, ReferralDetailsActivity::class.java).apply {
                        putExtra("uuid",referralDetails.uuid)
                        putExtra("level",  referralDetails.level)
                        putExtra("email", referralDetails.email)
                        putExtra("phone", referralDetails.phonenumber)
                    }
                // A negative request code means no result comes back through onActivityResult.
                activity.startActivityForResult(intent, -1, null)
            }

        }
    }
}
