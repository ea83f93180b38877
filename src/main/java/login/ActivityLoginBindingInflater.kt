package login

import android.view.LayoutInflater
import android.view.ViewGroup
import app.veldevio.exchange.databinding.ActivityLoginBinding

class ActivityLoginBindingInflater : Function1<LayoutInflater?, ActivityLoginBinding> {

    override fun invoke(p1: LayoutInflater?): ActivityLoginBinding {
        // The binding is inflated with no parent and left unattached. A null inflater makes the
        // cast throw.
        return ActivityLoginBinding.inflate(p1 as LayoutInflater, null as ViewGroup?, false)
    }

    companion object {
        /** One shared instance (it holds no state), as BaseActivity reads it. */
        @JvmField val INSTANCE = ActivityLoginBindingInflater()
    }
}
