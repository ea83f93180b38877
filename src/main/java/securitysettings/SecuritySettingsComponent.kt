package securitysettings

/** The activity component's injector for the security settings screen; it injects no fields. */
interface SecuritySettingsComponent
