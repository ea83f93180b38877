/*
 * Binding inflater whose inflate always throws IllegalArgumentException, so it cannot inflate
 * without a parent.
 */
package app.viewbinding.inflate

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

class NoAttachInflater<V : ViewBinding> : BindingInflater<V>() {
	override fun inflate(inflater: LayoutInflater): V {
		throw IllegalArgumentException(" supports inflate only with attachToParent=true" + BindingInflater::class.java.simpleName)
	}
}
