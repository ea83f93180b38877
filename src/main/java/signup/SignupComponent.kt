package signup

/** The activity component's injector for the sign-up screen; it injects no fields. */
interface SignupComponent
