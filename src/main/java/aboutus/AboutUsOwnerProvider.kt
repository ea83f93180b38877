package aboutus

import app.veldevio.exchange.ui.about_us.AboutUsActivity

/**
 * Supplies the about-us screen's view model factory (0), store (1) or creation extras (any other
 * kind) to its view model lazy.
 */
class AboutUsOwnerProvider(private val activity: AboutUsActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
