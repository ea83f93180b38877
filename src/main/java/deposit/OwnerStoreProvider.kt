/*
 * Resolves the lazily held owner as a ViewModelStoreOwner and picks what to return by kind. Even
 * kinds from 0 to 28 give its default creation extras, or CreationExtras.Empty; any other kind
 * gives its viewModelStore.
 */
package deposit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerStoreProvider(
    private val owner: Lazy<*>,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        val o = owner.value as ViewModelStoreOwner
        return when (kind) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 ->
                (o as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            else -> o.viewModelStore
        }
    }

}
