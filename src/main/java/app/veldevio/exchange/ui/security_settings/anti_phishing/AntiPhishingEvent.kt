package app.veldevio.exchange.ui.security_settings.anti_phishing

/** One-off events of the anti-phishing screen (posted on AntiPhishingViewModel.events). */
sealed class AntiPhishingEvent {
    /** The code was saved: the screen goes back. */
    object NavigateBack : AntiPhishingEvent()

    /** The request ended without navigating: the input's loading is taken away. */
    object ViewDestroyed : AntiPhishingEvent()
}
