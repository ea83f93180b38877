package app.splash

/**
 * Published when the anonymous session arrives, with the push topics of its config. It needs no
 * navigation.
 */
class EventListener(val topics: Any?) : SplashDestination()
