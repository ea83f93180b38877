package app.support

import androidx.fragment.app.Fragment as G_2
import androidx.lifecycle.ViewModelLazy as a_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * The creation extras are read from defaultScope each time the producer runs, not when the holder
 * is built.
 */
fun <VM : androidx.lifecycle.ViewModel> createFlowHolder(
    defaultScope: G_2,
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    contextFactory: () -> ViewModelProvider.Factory,
): a_2<VM> {
    val contextProducer = { defaultScope.defaultViewModelCreationExtras }
    return a_2(viewModelClass, storeProducer, contextFactory, contextProducer)
}
