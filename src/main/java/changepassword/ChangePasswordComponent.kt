package changepassword

/** The activity component's injector for the change-password screen; it injects no fields. */
interface ChangePasswordComponent
