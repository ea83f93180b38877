package co.belrabex.hyperkyc.ui.custom.delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding as bindingOf

/**
 * The fragment's binding, made by bind from the fragment's view when first read and dropped when
 * the view is destroyed (through the view-binding delegate library).
 */
fun <F : Fragment, T : ViewBinding> F.viewBinding(bind: (View) -> T): ViewBindingProperty<F, T> =
    bindingOf(bind, Fragment::requireView)
