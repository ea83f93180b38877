package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Wraps a view's children when the view is a ViewGroup, otherwise returns null.
 */
internal object ViewGroupCast : kotlin.jvm.functions.Function1<View, J9.s_2?> {
    /**
     * Views that are not a ViewGroup give null, since they have no children.
     */
    override fun invoke(it: View): J9.s_2? = (it as? ViewGroup)?.let { v -> J9.s_2(v, 8) }
}
