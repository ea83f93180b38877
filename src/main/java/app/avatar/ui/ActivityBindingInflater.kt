/*
 * Wraps the binding's inflate method as a function reference object, so it can be passed wherever
 * a (LayoutInflater) -> Any? is expected.
 */
package app.avatar.ui

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityPersonalizeAvatarBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class ActivityBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (LayoutInflater) -> Any? {

    override fun invoke(inflater: LayoutInflater): ActivityPersonalizeAvatarBinding {
        // A null parent and false attach flag leave the inflated root detached from any parent.
        return ActivityPersonalizeAvatarBinding.inflate(inflater, null, false)
    }

    companion object {
        /**
         * Shared singleton whose arity, owner, name and JVM signature describe the referenced
         * inflate method.
         */
        @JvmField
        val INSTANCE = ActivityBindingInflater(
            1,
            ActivityPersonalizeAvatarBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lapp/veldevio/exchange/databinding/ActivityPersonalizeAvatarBinding;",
            0,
        )
    }
}
