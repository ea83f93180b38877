/*
 * Supplies one of three ViewModel inputs from SolnoRenActivity, chosen by myIndex: 0 gives the
 * default factory, 1 the ViewModelStore, and anything else the default creation extras. Each call
 * reads the activity afresh.
 */
package solnoRen

import app.veldevio.exchange.ui.multi_referral.solnoRen.SolnoRenActivity
import kotlin.jvm.internal.Lambda

class SolnoRenViewModelLambda (private val activity: SolnoRenActivity,
                                           private val myIndex : Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when(myIndex) {

            0-> {
                return activity.defaultViewModelProviderFactory
            }

            1-> {
                 activity.viewModelStore
            }

            else->{
                return activity.defaultViewModelCreationExtras
            }
        }
    }
}
