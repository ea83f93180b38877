// Stand-ins for kirich1409 ViewBindingPropertyDelegate's fragment binders under the names BindingFactories
// uses: BindingProvider is the view binder (a binding class's bind or inflate), FragmentBinder the
// library's fragment binding property and ActivityBinder its dialog-fragment one; both hand on to the
// served no-reflection library (fragmentViewBinding / dialogFragmentViewBinding).
package binding

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.dialogFragmentViewBinding
import by.kirich1409.viewbindingdelegate.fragmentViewBinding

/**
 * Makes the [bindingClass] binding of a fragment: kind 0 binds the fragment's own view (its static
 * bind(View)); kinds 1 (dialog fragment) and 2 inflate it from the fragment's layout inflater.
 */
class BindingProvider<F : Fragment, T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val owner: F,
    private val kind: Int,
) : (F) -> T {
    override fun invoke(fragment: F): T = when (kind) {
        0 -> bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, fragment.requireView()))!!
        else -> bindingClass.cast(
            bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, fragment.layoutInflater)
        )!!
    }
}

/** The library's fragment binding property; with [viewNeedsInitialization] it is read only while the view exists. */
class FragmentBinder<F : Fragment, T : ViewBinding>(viewNeedsInitialization: Boolean, viewBinder: (F) -> T) :
    ViewBindingProperty<F, T> by fragmentViewBinding({}, viewBinder, viewNeedsInitialization)

/** The library's dialog-fragment binding property. */
class ActivityBinder<F : DialogFragment, T : ViewBinding>(viewNeedsInitialization: Boolean, viewBinder: (F) -> T) :
    ViewBindingProperty<F, T> by dialogFragmentViewBinding({}, viewBinder, viewNeedsInitialization)
