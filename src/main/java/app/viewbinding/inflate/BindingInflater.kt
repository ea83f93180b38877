package app.viewbinding.inflate

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** Makes a binding of type [V] from a layout inflater, as its binding class's inflate does. */
abstract class BindingInflater<V : ViewBinding> {
    abstract fun inflate(inflater: LayoutInflater): V
}
