package twofactorauth

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityTwoFactorAuthBinding

class TwoFactorAuthInflater : (LayoutInflater) -> ActivityTwoFactorAuthBinding {
    /**
     * Wraps ActivityTwoFactorAuthBinding.inflate as a function object, so the single shared
     * INFLATER instance can be passed where a binding factory is expected.
     */
    override fun invoke(p0: LayoutInflater): ActivityTwoFactorAuthBinding = ActivityTwoFactorAuthBinding.inflate(p0)

    companion object {
        val INFLATER = TwoFactorAuthInflater()
    }
}
