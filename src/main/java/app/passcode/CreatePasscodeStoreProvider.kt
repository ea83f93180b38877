/*
 * Gives a create-passcode activity's ViewModel provider factory, ViewModel store or default
 * creation extras, chosen by the kind number fixed at construction.
 */
package app.passcode

import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity

class CreatePasscodeStoreProvider(@JvmField val kind: Int, @JvmField val activity: CreatePasscodeActivity) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
