package biometric;

/**
 * The kind a biometric prompt is shown as; DefaultKind is the one used when nothing else is asked for.
 */
public abstract class Kind {
}
