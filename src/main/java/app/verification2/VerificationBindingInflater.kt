/*
 * Wraps ActivityVerificationBinding.inflate as a one-argument function reference. The shared
 * INSTANCE carries the owner class, name and JVM signature, and invoke simply forwards the
 * LayoutInflater to inflate.
 */
package app.verification2

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityVerificationBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class VerificationBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (LayoutInflater) -> Any? {
    companion object {
        @JvmField
        val INSTANCE = VerificationBindingInflater(
            1,
            ActivityVerificationBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lapp/veldevio/exchange/databinding/ActivityVerificationBinding;",
            0
        )
    }

    /**
     * The return type is narrowed from Any? to the binding type.
     */
    override fun invoke(p0: LayoutInflater): ActivityVerificationBinding {
        return ActivityVerificationBinding.inflate(p0)
    }
}
