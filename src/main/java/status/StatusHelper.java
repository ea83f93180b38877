package status;

/**
 * The application component's entry point for the app status screens.
 */
public interface StatusHelper {
}
