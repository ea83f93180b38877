// Stand-in for androidx.lifecycle's Kotlin helpers under the shipped short name the Java callers
// use: the coroutine scopes of a view model, a lifecycle and its owner; LiveData's map, switchMap
// and distinctUntilChanged; a Flow as LiveData; the SavedStateHandle of creation extras.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object A0 {
    @JvmStatic fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun j(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
    @JvmStatic fun i(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope

    /** map, as the MediatorLiveData it builds: each source value is passed on transformed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <X, Y> l(source: LiveData<X>, transform: (X) -> Any?): MediatorLiveData<Y> {
        // The compiled callers pass untyped functions; Y is the type the caller stores the result as.
        val output = MediatorLiveData<Y>()
        output.addSource(source) { value -> output.value = transform(value) as Y }
        return output
    }
    /** switchMap, as the MediatorLiveData (f0_2) it builds: follows the LiveData the latest source value maps to. */
    @JvmStatic fun <X, Y> o(source: LiveData<X>, transform: (X) -> LiveData<Y>?): f0_2<Y> {
        val result = f0_2<Y>()
        var current: LiveData<Y>? = null
        result.addSource(source) { value ->
            val next = transform(value)
            if (current !== next) {
                current?.let { result.removeSource(it) }
                current = next
                next?.let { result.addSource(it) { mapped -> result.value = mapped } }
            }
        }
        return result
    }
    /** distinctUntilChanged, as the MediatorLiveData it builds: a value equal to the last one is not passed on. */
    @JvmStatic fun <X> g(source: LiveData<X>): MediatorLiveData<X> {
        val output = MediatorLiveData<X>()
        var firstTime = true
        output.addSource(source) { value ->
            val previous = output.value
            if (firstTime || previous == null && value != null || previous != null && previous != value) {
                firstTime = false
                output.value = value
            }
        }
        return output
    }

    /** asLiveData: the flow is collected while the LiveData is observed. */
    @JvmStatic fun <T> b(flow: Flow<T>): m_2<T> {
        val output = m_2<T>()
        output.addSource(flow.asLiveData()) { value -> output.value = value }
        return output
    }

    @JvmStatic fun e(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
