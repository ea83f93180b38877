package app.preferences.ui

/** The activity component's injector for the preferences screen; it injects no fields. */
interface PreferencesComponent
