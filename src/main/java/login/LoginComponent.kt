package login

/** The activity component's injector for the login screen; it injects no fields. */
interface LoginComponent
