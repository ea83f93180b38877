// Stand-in for the verification SDK's (com.ixrevan.sns, not available) base of its screen models:
// a screen turns the SDK's texts (Params) into a flow of states and handles its actions; it can
// report an error and ask to close, and reads the SDK's texts by key.
package com.ixrevan.sns.core.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.internal.core.common.CloseReason
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<S : BaseViewModel.ViewState, A : BaseViewModel.Action>(
    protected val commonRepository: CommonRepository,
    protected val dynamicRepository: DynamicRepository,
) : ViewModel() {
    open class ViewState

    interface Action

    /** The SDK's texts for the screen, by key. */
    data class Params(val dynamicData: Map<String, String>?)

    private var strings: Map<String, String> = emptyMap()

    /** The last error the screen reported, with its type. */
    val errors = MutableStateFlow<Pair<Throwable, String>?>(null)

    /** Set when the screen asks to close. */
    val closeReason = MutableStateFlow<CloseReason?>(null)

    /** Starts the screen with [params]; its texts are then also what getString reads. */
    fun load(params: Params): Flow<S> {
        strings = params.dynamicData.orEmpty()
        return loadOptions(params)
    }

    protected abstract fun loadOptions(params: Params): Flow<S>

    abstract fun onAction(action: A)

    protected fun throwError(error: Throwable, type: String) {
        errors.value = error to type
    }

    protected suspend fun getString(key: String): String? = strings[key]

    /** Closes the screen for [reason], after [delayMillis]. */
    protected fun finish(reason: CloseReason, delayMillis: Long = 0) {
        viewModelScope.launch {
            delay(delayMillis)
            closeReason.value = reason
        }
    }
}
