package aboutus

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityAboutUsBinding

/**
 * Inflates the about-us screen's binding with no parent, unattached; the screen sets its root as the
 * content.
 */
object AboutUsBindingInflater : (LayoutInflater) -> ActivityAboutUsBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAboutUsBinding =
        ActivityAboutUsBinding.inflate(inflater, null, false)
}
