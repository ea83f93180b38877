package aboutus

/** The activity component's injector for the about-us screen; it injects no fields. */
interface AboutUsComponent
