package flows

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Collecting helpers for the screens' coroutine bodies. */
object FlowUtils {

    /**
     * Collects [source]'s values with [action] (a suspend lambda of one value), dropping a still
     * running action when a newer value arrives; runs until the calling coroutine is cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> collect(source: LiveData<T>, action: Function2<T, Continuation<Unit>, Any?>) {
        val block = action as suspend (T) -> Unit
        source.asFlow().collectLatest { block(it) }
    }
}
