package ea;

/**
 * Stands for kotlin.reflect.KProperty under its shipped short name: the element type of a screen's
 * delegated-property table ($$delegatedProperties) that its Java helpers read.
 */
public interface i<V> extends kotlin.reflect.KProperty<V> {
}
