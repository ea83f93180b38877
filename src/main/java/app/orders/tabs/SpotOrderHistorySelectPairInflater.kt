/*
 * Wraps ActivitySpotOrderHistorySelectPairBinding.inflate as a one-argument function object, so
 * code expecting a (LayoutInflater) -> Any? can build this screen's binding. The arity, owner,
 * name and signature passed to the constructor describe that target for reflection.
 */
package app.orders.tabs

import android.view.LayoutInflater

import app.veldevio.exchange.databinding.ActivitySpotOrderHistorySelectPairBinding

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to ActivitySpotOrderHistorySelectPairBinding.inflate(LayoutInflater)
class SpotOrderHistorySelectPairInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (LayoutInflater) -> Any? {

    /**
     * Inflates with a null parent and attachToParent false, so the binding's root comes back
     * unattached, for the caller to place.
     */
    override fun invoke(inflater: LayoutInflater): ActivitySpotOrderHistorySelectPairBinding =
        ActivitySpotOrderHistorySelectPairBinding.inflate(inflater, null, false)

    companion object {
        // One shared instance, exposed by @JvmField as a static field rather than through a
        // getter.
        @JvmField
        val INSTANCE = SpotOrderHistorySelectPairInflater(
            1,
            ActivitySpotOrderHistorySelectPairBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lapp/veldevio/exchange/databinding/ActivitySpotOrderHistorySelectPairBinding;",
            0
        )
    }
}
