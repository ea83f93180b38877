package app.account.settings

/** The activity component's injector for the account settings screen; it injects no fields. */
interface AccountSettingsComponent
