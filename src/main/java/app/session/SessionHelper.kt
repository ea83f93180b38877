package app.session

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import ui.ViewLifecycleObserver

/**
 * A fragment property (an adapter, a text watcher, a listener) that lives as long as the
 * fragment's view. [primary] is the fragment and [secondary] the value: once the fragment is
 * created, ViewLifecycleObserver watches each of its views and drops the value when that view is
 * destroyed. Reading it while it is not set throws IllegalStateException.
 */
class SessionHelper(@JvmField val primary: Fragment) {
    @JvmField
    var secondary: Any? = null

    init {
        primary.lifecycle.addObserver(ViewLifecycleObserver(this, 1))
    }

    /** The value, read outside the delegate; throws IllegalStateException while it is not set. */
    fun getValueOrThrow(): Any = secondary ?: throw IllegalStateException("read outside the fragment's view")

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T =
        (secondary ?: throw IllegalStateException("${property.name} is read outside the fragment's view")) as T

    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        secondary = value
    }
}
