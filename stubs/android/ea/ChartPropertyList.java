package ea;

/**
 * Stands for kotlin.reflect.KProperty: the element type of a fragment's delegated-property table
 * (SpotTradeFragment.properties) that the spot helpers read.
 */
public interface ChartPropertyList<V> extends kotlin.reflect.KProperty<V> {
}
