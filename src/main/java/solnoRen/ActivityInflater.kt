/*
 * A one-argument function object that inflates ActivitySolnoRenBinding from a LayoutInflater, with
 * no parent view and without attaching. The shared instance inflater carries the reference
 * metadata passed to FunctionReferenceImpl.
 */
package solnoRen

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivitySolnoRenBinding
import kotlin.jvm.internal.FunctionReferenceImpl

 class ActivityInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<Any?, Any?> {

     override fun invoke(p1: Any?): Any {
         // p1 must be a LayoutInflater; any other argument throws ClassCastException.
         return ActivitySolnoRenBinding.inflate(p1 as LayoutInflater, null, false)
     }

    companion object {
        @JvmField
        val inflater = ActivityInflater(1, ActivitySolnoRenBinding::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lapp/veldevio/exchange/databinding/ActivitySolnoRenBinding;", 0)
    }

}
