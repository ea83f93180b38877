package antiphishing

/**
 * A state of the anti-phishing screen (loading shown or hidden), matched by the screen's handler.
 */
abstract class AntiPhishingState
