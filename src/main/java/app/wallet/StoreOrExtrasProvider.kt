package app.wallet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Backs the view-model producers of a fragment: odd kinds return the owner's
 * ViewModelStore, all others its default creation extras.
 */
class StoreOrExtrasProvider(val source: Lazy<*>, val kind: Int) : () -> Any {
    /**
     * Kinds 1, 3, 5, 7 and 9 return the ViewModelStore. Kinds 0, 2, 4, 6 and 8, and any other
     * value including negative ones, return creation extras.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return creationExtras()
            // The cast throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
            1 -> return (source.value as ViewModelStoreOwner).viewModelStore
            2 -> return creationExtras()
            3 -> return (source.value as ViewModelStoreOwner).viewModelStore
            4 -> return creationExtras()
            5 -> return (source.value as ViewModelStoreOwner).viewModelStore
            6 -> return creationExtras()
            7 -> return (source.value as ViewModelStoreOwner).viewModelStore
            8 -> return creationExtras()
            9 -> return (source.value as ViewModelStoreOwner).viewModelStore
            else -> return creationExtras()
        }
    }

    private fun creationExtras(): Any {
        val owner = source.value as ViewModelStoreOwner
        // Owners without a default factory get CreationExtras.Empty instead of failing.
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
