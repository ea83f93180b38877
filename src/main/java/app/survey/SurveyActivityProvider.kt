/*
 * Supplies, by index, the activity's view model factory, store or creation extras from a
 * no-argument function.
 */
package app.survey

import app.veldevio.exchange.ui.user_survey.SurveyFormActivity

class SurveyActivityProvider(private val activity: SurveyFormActivity, private val index: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Any index other than 0 or 1 returns the creation extras.
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
