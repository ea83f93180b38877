package talbelor

import app.veldevio.exchange.ui.main.market.search.PairsDetailsActivity

/** Supplies the activity's view model factory (0), store (1) or creation extras (otherwise). */
public class PairsDetailsVmFactory(val activity: PairsDetailsActivity, val index: Int) :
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
