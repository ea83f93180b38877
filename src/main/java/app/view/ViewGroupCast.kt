package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Wraps a view's children when the view is a ViewGroup, otherwise returns null.
 */
internal object ViewGroupCast : kotlin.jvm.functions.Function1<View, Sequence<View>?> {
    /**
     * Views that are not a ViewGroup give null, since they have no children.
     */
    override fun invoke(it: View): Sequence<View>? = (it as? ViewGroup)?.let { v -> v.children }
}
