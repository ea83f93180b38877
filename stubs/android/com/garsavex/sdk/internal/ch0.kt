// Stand-in for the Garsavex SDK's view helpers (the SDK is not available): visibility switches and
// a click that hands a held value to a callback.
package com.garsavex.sdk.internal

import android.view.View
import kotlin.jvm.internal.Ref

object ch0 {
    /** Shows [view]; with [invisible] it is kept out of sight instead (the other two are unused defaults). */
    @JvmStatic
    fun a(view: View, invisible: Boolean, mask: Int, marker: Any?) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    /** Hides [view] while keeping its place. */
    @JvmStatic
    fun c(view: View) {
        view.visibility = View.INVISIBLE
    }

    /** Click: [callback] gets the value [holder] holds at click time. */
    @JvmStatic
    fun d(callback: Function1<*, *>, holder: Ref.ObjectRef<*>, view: View) {
        @Suppress("UNCHECKED_CAST")
        (callback as (Any?) -> Any?).invoke(holder.element)
    }
}
