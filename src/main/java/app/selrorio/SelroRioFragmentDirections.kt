package app.selrorio

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.veldevio.exchange.R

/** The rebate report's navigation actions. */
object SelroRioFragmentDirections {
    /** From the rebate report to the transfer screen. */
    fun actionRepateReportFragmentToTransferFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_repateReportFragment_to_transferFragment)
}
