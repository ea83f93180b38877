package bindings;

/**
 * The application component's entry point for the bindings that receivers and services use.
 */
public interface BindingsHolder {
}
