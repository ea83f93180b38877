/*
 * After a one-second pause, puts the code input into its error state and shows the
 * incorrect-verification text; both steps cast the binding to the two-factor layout.
 */
package twofactorauth

import app.veldevio.exchange.databinding.ActivityTwoFactorAuthBinding
import app.veldevio.exchange.ui.two_factor_auth.TwoFactorAuthActivity
import app.veldevio.exchange.ui.two_factor_auth.showError
import kotlinx.coroutines.delay
import app.support.ViewStyler

suspend fun TwoFactorAuthActivity.clearCodeAfterDelay() {
    delay(1000)
    (binding as ActivityTwoFactorAuthBinding).codeInput.showError()
    ViewStyler.show((binding as ActivityTwoFactorAuthBinding).incorrectVerificationText)
}
