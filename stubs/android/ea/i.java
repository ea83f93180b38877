package ea;

/**
 * Stands for kotlin.reflect.KProperty (r8's short name): the element type of a fragment's
 * delegated-property table ($$delegatedProperties) that the derivatives helpers read.
 */
public interface i<V> extends kotlin.reflect.KProperty<V> {
}
