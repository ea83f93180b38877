package resetpassword

/** The activity component's injector for the reset-password screen; it injects no fields. */
interface ResetPasswordComponent
