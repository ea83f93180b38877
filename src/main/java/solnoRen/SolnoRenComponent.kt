package solnoRen

/** The activity component's injector for the referral rules screen; it injects no fields. */
interface SolnoRenComponent
