// Stand-in for the reflection half of kirich1409's ViewBindingPropertyDelegate (its "full" artifact is not
// served here): CreateMethod and the fragment's viewBinding(Class, CreateMethod) / viewBinding<T>(CreateMethod).
// They hand on to the served no-reflection delegate, binding the fragment's view through the binding class's
// own static bind(View).
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** How the binding is made: BIND binds the view the fragment made; INFLATE is only named by the callers. */
enum class CreateMethod { BIND, INFLATE }

@JvmName("viewBindingByClass")
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    viewBindingClass: Class<T>,
    createMethod: CreateMethod = CreateMethod.BIND,
): ViewBindingProperty<F, T> {
    val bind = viewBindingClass.getMethod("bind", View::class.java)
    val factory: (View) -> T = { view -> viewBindingClass.cast(bind.invoke(null, view))!! }
    return viewBinding(factory, Fragment::requireView)
}

inline fun <F : Fragment, reified T : ViewBinding> F.viewBinding(
    createMethod: CreateMethod = CreateMethod.BIND,
): ViewBindingProperty<F, T> = viewBinding(T::class.java, createMethod)
