package antiphishing

/** The activity component's injector for the anti-phishing screen; it injects no fields. */
interface AntiPhishingComponent
