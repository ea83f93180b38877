package theme.settings.ui;

/** The activity component's injector for the ThemeSettings screen; it injects no fields. */
public interface ThemeSettingsActivityInjector {
}
