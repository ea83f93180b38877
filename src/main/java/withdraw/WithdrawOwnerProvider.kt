/*
 * Supplies the activity's default view-model factory (kind 0), its view-model store (1) or its
 * default creation extras (any other kind).
 */
package withdraw

import app.veldevio.exchange.ui.withdraw.WithdrawActivity
import kotlin.jvm.internal.Lambda

class WithdrawOwnerProvider(val activity: WithdrawActivity, val kind: Int) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
