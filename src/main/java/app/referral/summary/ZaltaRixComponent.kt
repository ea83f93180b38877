package app.referral.summary

/** The activity component's injector for the referral summary screen; it injects no fields. */
interface ZaltaRixComponent
