/*
 * Returns, by sourceIndex, the activity's default view-model factory (0), its view-model store (1)
 * or, for any other index, its default creation extras.
 */
package app.ui.passcode

import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity

class EnterPasscodeViewModelSource(private val activity: EnterPasscodeActivity, private val sourceIndex: Int) : Function0<Any> {
    override fun invoke(): Any = when(sourceIndex) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
