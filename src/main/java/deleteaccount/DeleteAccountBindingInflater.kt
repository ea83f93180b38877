/*
 * Wraps the generated ActivityDeleteAccountBinding.inflate as a one-argument function, so the
 * delete-account screen's binding can be built from a LayoutInflater through a Function1.
 */
package deleteaccount

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityDeleteAccountBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to `ActivityDeleteAccountBinding.inflate`.
 */
class DeleteAccountBindingInflater : FunctionReferenceImpl(
    1,
    ActivityDeleteAccountBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lapp/veldevio/exchange/databinding/ActivityDeleteAccountBinding;",
    0
), Function1<LayoutInflater, Any?> {
    override fun invoke(inflater: LayoutInflater): ActivityDeleteAccountBinding {
        // A null parent with attachToParent false means the root is not added to any view group
        // here.
        return ActivityDeleteAccountBinding.inflate(inflater, null, false)
    }

    companion object {
        /**
         * One shared reference is reused instead of allocating a new one on each use.
         */
        val INSTANCE = DeleteAccountBindingInflater()
    }
}
