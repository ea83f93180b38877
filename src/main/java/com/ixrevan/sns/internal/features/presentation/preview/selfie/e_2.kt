package com.ixrevan.sns.internal.features.presentation.preview.selfie

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.support.DialogHelper
import app.support.PermissionUtils
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity
import app.veldevio.exchange.ui.future.DerivativesChartFragment
import app.veldevio.exchange.ui.future.DerivativesFragment
import app.veldevio.exchange.ui.language_settings.LanguageSettingsActivity
import futures.FutureOpenOrderQuickTradeFragment
import futures.QuickTradeFragment
import ui.ChartType
import ui.VerificationStep

/**
 * One callback class for the results of screens opened for a result; [kind] selects the screen
 * that opened it (the type of [owner]) and what a confirmed (RESULT_OK) result does:
 * 5 the futures chart screen closed: the derivatives chart shows the chart type it returns ("chart_type");
 * 6 a futures pair was picked in the search: the derivatives tab shows its trade page;
 * 7, 8 the passcode was entered on the quick-trade pages: buy crypto opens (after the pending checks);
 * 27 a notification language was picked: the language settings screen is drawn again.
 * Any other result changes nothing.
 */
class e_2(private val owner: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        when (kind) {
            5 -> {
                val chart = owner as DerivativesChartFragment
                val name = result.data?.getStringExtra("chart_type") ?: return
                chart.viewModel.chartType.value = ChartType.valueOf(name)
            }
            6 -> (owner as DerivativesFragment).selectTradeTab()
            7 -> openBuyCrypto(owner as FutureOpenOrderQuickTradeFragment, (owner as FutureOpenOrderQuickTradeFragment).localization)
            8 -> openBuyCrypto(owner as QuickTradeFragment, (owner as QuickTradeFragment).localization)
            27 -> (owner as LanguageSettingsActivity).recreate()
            else -> throw IllegalStateException("e_2: no result callback of kind $kind")
        }
    }

    /** Opens buy crypto when email, KYC and the user survey are all done; otherwise lists the pending ones. */
    private fun openBuyCrypto(fragment: Fragment, localization: VeldevioLocalization) {
        val activity = fragment.requireActivity()
        val pending = PermissionUtils.getPendingVerifications(
            arrayOf(VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey)
        )
        if (pending.isEmpty()) {
            activity.startActivity(android.content.Intent(activity, BuyCryptoActivity::class.java))
        } else {
            DialogHelper.showSecurityVerificationDialog(activity, localization, pending)
        }
    }
}
