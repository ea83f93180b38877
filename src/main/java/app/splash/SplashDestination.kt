package app.splash

/**
 * A state the splash view model publishes and [SplashNavigationHandler] routes on. The fixed
 * states are the [SplashRoute] markers, named here by where they lead; [UnderMaintenanceState]
 * and [EventListener] carry data.
 */
abstract class SplashDestination {
    companion object {
        // Getters, not stored fields: SplashRoute extends this class, so its markers may still be
        // unset while this class initialises.
        /** A fresh install: the walkthrough. */
        val firstLogin: SplashDestination get() = SplashRoute.FIRST_LOGIN

        /** Signed in without a passcode: create one, then the main screen. */
        val home: SplashDestination get() = SplashRoute.CODE_MISSING

        /** The main screen. */
        val main: SplashDestination get() = SplashRoute.HOME

        /** A pending redirect: the login screen. */
        val welcome: SplashDestination get() = SplashRoute.REDIRECT

        /** The remote config asks for a forced update. */
        val update: SplashDestination get() = SplashRoute.UPDATE
        @get:JvmName("getUpdateRoute")
        val Update: SplashDestination get() = SplashRoute.UPDATE

        /** Nothing to do while the maintenance data loads. */
        val maintenance: SplashDestination get() = SplashRoute.IDLE

        /** Leave the app. */
        val start: SplashDestination get() = SplashRoute.ERROR

        /** The localization is loaded: look up a pending link, then route. */
        val login: SplashDestination get() = SplashRoute.LOADING
    }
}
