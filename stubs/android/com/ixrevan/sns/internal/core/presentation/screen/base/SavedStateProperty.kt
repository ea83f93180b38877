// Stand-in for the verification SDK's (com.ixrevan.sns, not available) saved-state property: a
// value kept in the screen model's SavedStateHandle under a key, with a default.
package com.ixrevan.sns.internal.core.presentation.screen.base

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateProperty<T>(private val handle: SavedStateHandle, private val key: String, private val default: T) :
    ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!handle.contains(key)) handle[key] = default
        return handle.get<T>(key) as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
