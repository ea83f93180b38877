package generated;

/**
 * Marks a component class that the DI code generator produced.
 */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
