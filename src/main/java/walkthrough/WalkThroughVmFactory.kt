package walkthrough

import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity

/** Supplies the activity's view model factory (0), store (1) or creation extras (otherwise). */
public class WalkThroughVmFactory(val activity: WalkThroughActivity, val index: Int) :
    () -> Any {
    public override fun invoke(): Any {
        // Any index other than 0 or 1, including negatives, yields the creation extras.
        when (this.index) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
