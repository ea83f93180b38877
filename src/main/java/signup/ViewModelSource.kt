package signup

import app.veldevio.exchange.ui.verification.signup.SignupVerificationActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the activity's view model factory, store or creation extras, chosen by kind.
internal class ViewModelSource(
    private val activity: SignupVerificationActivity,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 0 yields the factory and 1 the store; any other value yields the creation extras.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
