package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData for one-off events: each observer is wrapped in a PendingObserver, and every
 * value set marks all of them pending, so each observer gets a value once and not again when it
 * comes back (after a rotation, say).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val wrappers = mutableListOf<PendingObserver>()

    @Suppress("UNCHECKED_CAST")
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper as Observer<in T>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        wrappers.add(wrapper)
        super.observeForever(wrapper as Observer<in T>)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.firstOrNull { it === observer || it.delegate === observer }
        if (wrapper == null) {
            super.removeObserver(observer)
            return
        }
        wrappers.remove(wrapper)
        @Suppress("UNCHECKED_CAST")
        super.removeObserver(wrapper as Observer<in T>)
    }

    /** Sends an event that carries no value. */
    fun call() {
        value = null
    }

    override fun setValue(value: T?) {
        wrappers.forEach { it.pending = true }
        super.setValue(value)
    }
}
