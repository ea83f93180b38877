/*
 * Supplies the pieces a view-model lookup needs from a lazily supplied ViewModelStoreOwner, and
 * index chooses which piece. Even indices 0 to 26, and any index outside 0..28, return the owner's
 * ViewModelStore. Odd indices 1 to 27 return its default CreationExtras, and index 28 returns
 * source itself. Reading value forces the Lazy, so the owner is created on the first call that
 * needs it, not when the supplier is built.
 */
package orders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * source is typed Any because index 28 hands it back unchanged.
 */
class ViewModelStoreSupplier(val source: Any, val index: Int) : () -> Any {
    override fun invoke(): Any {
        // For example, index 13 is odd and returns extras, and index 14 returns the store. Index
        // 40 or -1 falls to else and also returns the store.
        when (index) {
            0 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            // An owner that does not implement HasDefaultViewModelProviderFactory yields
            // CreationExtras.Empty instead of null, so the result is always non-null.
            1 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            3 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            5 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            7 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            9 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            11 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            13 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            15 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            17 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            19 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            20 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            21 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            22 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            23 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            24 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            25 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            26 -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            27 -> return ((source as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            // Only this branch skips the cast, so source may be any object when index is 28. Every
            // other index needs source to be a Lazy whose value is a ViewModelStoreOwner, or the
            // cast throws ClassCastException.
            28 -> return source
            else -> return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        }
    }
}
