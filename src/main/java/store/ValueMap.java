/*
 * Stores values by ConfirmOrderDialog key in the inherited map. A new instance starts as a copy of
 * a source's entries, which is EmptyValueMap.instance for the int constructor.
 */
package store;

public final class ValueMap extends AlertViewHolder
{
    public ValueMap(int i)
    {
        this(EmptyValueMap.instance);
    }

    @Override
    public final Object get(ConfirmOrderDialog key)
    {
        return map.get(key);
    }

    public final void put(ConfirmOrderDialog key, Object value)
    {
        map.put(key, value);
    }

    public ValueMap(AlertViewHolder source)
    {
        map.putAll(source.map);
    }
}
