/*
 * Routes a biometric result to a passcode or biometric screen method chosen by the type number,
 * casting the stored receiver to that screen's class on each call.
 */
package app.passcode

import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity
import app.veldevio.exchange.ui.security_settings.biometric.BiometricActivity
import app.biometric.BiometricResult as AuthResult

class PasscodeCallbackAdapter(@JvmField val type: Int, private val receiver: Any) : (AuthResult) -> Unit {
    /** The reference form the screens build: arity, receiver, owner, name, signature, flags, then the type. */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, type: Int) :
        this(type, receiver)

    override fun invoke(result: AuthResult): Unit {
        // Types pair up on one target, so type 3 calls decryptServerTokenFromStorage, while any
        // type outside 0 to 5 goes to the static EnterPasscodeActivity handler; a receiver of
        // another class throws ClassCastException.
        when (type) {
            0, 1 -> (receiver as CreatePasscodeActivity).handleBiometricResult(result)
            2, 3 -> (receiver as BiometricActivity).decryptServerTokenFromStorage(result)
            4, 5 -> (receiver as BiometricActivity).encryptAndStoreServerToken(result)
            else -> EnterPasscodeActivity.handleBiometricResult(receiver as EnterPasscodeActivity, result)
        }
        return Unit
    }
}
