package locale;

/**
 * The locale part of a SessionConfig2 (app.camera), stored there as given. No caller reads its
 * members, so it holds none.
 */
public final class LocaleInfo {
}
