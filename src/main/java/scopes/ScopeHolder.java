package scopes;

/**
 * The application component's builder entry point for the activity-retained components.
 */
public interface ScopeHolder {
}
