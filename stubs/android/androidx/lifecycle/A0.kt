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

    @JvmStatic fun <X, Y> l(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
    @JvmStatic fun <X, Y> o(source: LiveData<X>, transform: (X) -> LiveData<Y>?): LiveData<Y> = source.switchMap(transform)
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

    @JvmStatic fun <T> b(flow: Flow<T>): LiveData<T> = flow.asLiveData()

    @JvmStatic fun e(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
