package theme

/** The activity component's injector for the theme settings screen; it injects no fields. */
interface ThemeComponent
