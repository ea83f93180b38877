package app.avatar.actions

/** The activity component's injector for the coin details screen; it injects no fields. */
interface CoinDetailsComponent
