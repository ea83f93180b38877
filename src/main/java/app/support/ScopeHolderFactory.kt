/*
 * Builds a lazy view model holder. The store and factory come from the caller's producers, and the
 * creation extras are read from the fragment when the view model is first created.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

fun <VM : androidx.lifecycle.ViewModel> createFlowHolder(
    defaultScope: Fragment,
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    contextFactory: () -> ViewModelProvider.Factory,
): ViewModelLazy<VM> {
    val contextProducer = { defaultScope.defaultViewModelCreationExtras }
    return ViewModelLazy(viewModelClass, storeProducer, contextFactory, contextProducer)
}
