package app.splash

import app.veldevio.exchange.ui.splash.SplashActivity

/**
 * Supplies the activity's default view model factory (kind 0), its view model
 * store (kind 1) or its default creation extras (any other kind).
 */
class SplashViewModelSource(
    val activity: SplashActivity,
    val kind: Int,
) : Function0<Any?> {
    private companion object {
        const val DEFAULT_FACTORY = 0
        const val STORE = 1
    }

    /**
     * Any kind other than 0 or 1 returns the creation extras.
     */
    override fun invoke(): Any? = when (kind) {
        STORE -> activity.viewModelStore
        DEFAULT_FACTORY -> activity.defaultViewModelProviderFactory
        else -> activity.defaultViewModelCreationExtras
    }
}
