package reflect;

/**
 * Stands for kotlin.reflect.KProperty under the name the derivatives tab's helpers give it: the
 * element type of DerivativesFragment's delegated-property table ($$delegatedProperties), which
 * other helpers read as ea.i (hence the extension).
 */
public interface ChartPropertyList<V> extends ea.i<V> {
}
