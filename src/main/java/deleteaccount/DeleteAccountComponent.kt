package deleteaccount

/** The activity component's injector for the delete-account screen; it injects no fields. */
interface DeleteAccountComponent
