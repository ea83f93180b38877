/*
 * Fills HelpActivity's own fields from the screen's observed values, and HelpClickAction reads
 * them later: its kind 1 opens the page at generalData's help address, titled from models.faq.
 */
package help

import androidx.lifecycle.Observer
import app.veldevio.exchange.databinding.ActivityHelpBinding
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.help.HelpActivity

/** Kind 0 applies the localization to the help screen; kind 1 keeps the general data (web pages). */
class HelpObserver(private val activity: HelpActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any kind other than 0 is treated as general data, and a null value there clears
        // activity.generalData.
        when (kind) {
            0 -> {
                // A null localization returns early, so the previous texts and models stay in
                // place.
                val localization = value as VeldevioLocalization? ?: return
                activity.models = localization
                val binding = activity.binding as ActivityHelpBinding
                binding.firstText.text = localization.help
                binding.secondText.text = localization.faq
                binding.thirdText.text = localization.faqDesc
                binding.fourthText.text = localization.contactSupport
                binding.fifthText.text = localization.helpSupport
            }
            else -> activity.generalData = value as GeneralData?
        }
    }
}
