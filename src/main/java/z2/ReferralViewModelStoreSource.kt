/*
 * Returns, by kind, values from the fragment's host activity: its view model store (0), default
 * creation extras (1) or default factory (any other kind).
 */
package z2

import buycrypto.MultiSheetFragment

class ReferralViewModelStoreSource(val kind: Int, val activity: MultiSheetFragment) :
        Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // The kind order differs from ReferralViewModelFactorySource. requireActivity throws when
        // the fragment is not attached, so this must be invoked only while it is attached.
        0 -> activity.requireActivity().viewModelStore
        1 -> activity.requireActivity().defaultViewModelCreationExtras
        else -> activity.requireActivity().defaultViewModelProviderFactory
    }
}
