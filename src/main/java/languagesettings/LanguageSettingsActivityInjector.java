package languagesettings;

/** The activity component's injector for the LanguageSettings screen; it injects no fields. */
public interface LanguageSettingsActivityInjector {
}
