package app.splash

/** The activity component's injector for the splash screen; it injects no fields. */
interface SplashActivityInjector
