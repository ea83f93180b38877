/*
 * Inflates a binding by invoking a static method with the inflater, a null parent and false.
 */
package app.viewbinding.inflate

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

class ReflectiveInflater<V : ViewBinding>(
	val method: Method
) : BindingInflater<V>() {
	@Suppress("UNCHECKED_CAST")
	override fun inflate(inflater: LayoutInflater): V {
		// The null receiver means the method must be static.
		return method.invoke(null, inflater, null, false) as V
	}
}
