package collection;

/**
 * Maps int keys to objects, keeping the keys sorted in parallel arrays.
 */
public final class IntObjectMap implements Cloneable {
    /**
     * Marker value for a removed entry. Entries holding it stay in the arrays until gc() compacts
     * them, and lookups treat them as absent.
     */
    public static final Object DELETED = new Object();

    /**
     * Set when at least one entry may hold DELETED. The size-reporting and index accessors compact
     * first whenever it is set.
     */
    public boolean garbage;
    /**
     * Count of used slots in keys/values, including DELETED ones until gc() runs. keys[0..size) is
     * kept in ascending order.
     */
    public int size;

    public int[] keys;
    public Object[] values;

    /**
     * Creates a new map containing no mappings, with room for at least
     * 10 of them.
     */
    public IntObjectMap() {
        this.garbage = false;

        // round 10 int-sized slots up to an ideal allocation size
        int shift = 4;
        int n;
        // Picks the first shift where (1 << shift) - 12 reaches 40 bytes. Shift 4 gives 4 and
        // shift 5 gives 20, so shift 6 wins with 52, and both arrays start with 13 slots. n only
        // stays 40 if shift reaches 32.
        while (true) {
            n = 40;
            if (shift >= 32) {
                break;
            }
            n = (1 << shift) - 12;
            if (40 <= n) {
                break;
            }
            shift++;
        }
        this.keys = new int[n / 4];
        this.values = new Object[n / 4];
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     * 
     * @param key key at which to add the value
     * @param value value to add to the index
     */
    public final void put(int key, Object value) {
        // new key is larger than the largest key, simply append
        if (this.size == 0 || key > this.keys[this.size - 1]) {
            // When the map is full but holds DELETED entries, compacting may free a slot without
            // growing. The appended key is still larger than every remaining key.
            if (this.garbage && this.size >= this.keys.length) {
                gc();
            }

            // size is bumped before the write, so keyLength is the index of the new slot.
            int keyLength = size++;
            if (keyLength >= this.keys.length) {
                // Grows to the smallest (1 << shift) - 12 that holds the needed bytes. For
                // example, 13 slots need 56 bytes, so the next size is 116 bytes, which is 29
                // slots. If nothing fits, n is kept as computed.
                int n = (keyLength + 1) * 4;
                for (int shift = 4; shift < 32; shift++) {
                    int ideal = (1 << shift) - 12;
                    if (n <= ideal) {
                        n = ideal;
                        break;
                    }
                }

                int[] keys2 = new int[n / 4];
                Object[] values2 = new Object[n / 4];
                System.arraycopy(this.keys, 0, keys2, 0, this.keys.length);
                System.arraycopy(this.values, 0, values2, 0, this.values.length);
                this.keys = keys2;
                this.values = values2;
            }
            this.keys[keyLength] = key;
            this.values[keyLength] = value;
            return;
        }

        insert(key, value);
    }

    @Override
    public final IntObjectMap clone() {
        try {
            IntObjectMap clone = (IntObjectMap) super.clone();
            // The clone gets its own arrays, so a put or gc on one map does not reorder the other.
            // The stored values themselves are shared.
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            
            return clone;
        } catch (CloneNotSupportedException ex) {
            // This class implements Cloneable, so super.clone() is not expected to throw here.
            throw new AssertionError(ex);
        }
    }

    /**
     * Compacts the key and value arrays, dropping the entries whose
     * value is {@link #DELETED}.
     */
    public final void gc() {
        int size = this.size;
        int[] keys = this.keys;
        Object[] values = this.values;
        int gc = 0;
        // Stable compaction: live entries move left in their existing order, so the keys stay
        // sorted.
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != gc) {
                    keys[gc] = keys[i];
                    values[gc] = value;
                    // Clears the vacated value slot so the moved reference is held only once.
                    values[i] = null;
                }
                gc++;
            }
        }
        this.garbage = false;
        this.size = gc;
    }

    /**
     * Get the value to which the specified key is mapped, or
     * {@code defaultValue} if this map contains no mapping for the key.
     * 
     * @param key key to look up in the index
     * @param defaultValue value to return if key is not in the index
     * @return the indexed value
     */
    public final Object get(int key, Integer defaultValue) {
        // Searches only the first size keys. A negative result means the key is absent.
        int i = ArrayHelpers.binarySearch(this.size, key, this.keys);

        // A DELETED slot counts as a missing key. No compaction happens here.
        if (i < 0 || this.values[i] == DELETED) return defaultValue;
        else return this.values[i];
    }

    /**
     * Gets the key from the specified index.
     * 
     * @param index value in the index at which to look for the key
     * @return the indexed key
     */
    public final int keyAt(int index) {
        // Compacts first, so index counts only live entries.
        if (this.garbage) gc();

        return this.keys[index];
    }

    /**
     * Puts a key/value pair into the array.
     */
    public final void insert(int key, Object value) {
        // binary search for key
        int i = ArrayHelpers.binarySearch(this.size, key, this.keys);

        // key already exists, overwrite
        if (i >= 0) this.values[i] = value;
        else {
            // key does not already exist, insert
            i = ~i;
            // The insertion point holds a DELETED entry, so its slot can be reused in place. The
            // new key still sorts between that slot's neighbours, so nothing needs shifting.
            if (i < this.size && this.values[i] == DELETED) {
                this.keys[i] = key;
                this.values[i] = value;
                return;
            }
            // Compaction moves entries, so the insertion point found earlier is stale and must be
            // searched again.
            if (this.garbage && this.size >= this.keys.length) {
                gc();
                i = ArrayHelpers.binarySearch(this.size, key, this.keys);
                i = ~i;
            }
            int temp = this.size;
            if (temp >= this.keys.length) {
                // Uses the same growth rule as put(), so both paths size the arrays alike.
                int n = (temp + 1) * 4;
                for (int shift = 4; shift < 32; shift++) {
                    int ideal = (1 << shift) - 12;
                    if (n <= ideal) {
                        n = ideal;
                        break;
                    }
                }
                
                int[] keys2 = new int[n / 4];
                Object[] values2 = new Object[n / 4];
                System.arraycopy(this.keys, 0, keys2, 0, this.keys.length);
                System.arraycopy(this.values, 0, values2, 0, this.values.length);
                this.keys = keys2;
                this.values = values2;
            }

            // Entries from i up to size are shifted right by one to open slot i. Nothing moves
            // when appending at the end.
            temp = this.size - i;
            if (temp != 0) {
                System.arraycopy(this.keys, i, this.keys, i+1, this.size - i);
                System.arraycopy(this.values, i, this.values, i+1, this.size - i);
            }
            this.keys[i] = key;
            this.values[i] = value;
            this.size++;
        }
    }

    /**
     * Returns the number of key-value mappings that this map
     * currently stores.
     */
    public final int size() {
        // Compacts first, so the count excludes DELETED entries.
        if (this.garbage) gc();

        return this.size;
    }

    /**
     * Returns the value from the specified index of the array.
     * 
     * @param index The index to lookup the value from
     * @return the value stored in the given index
     */
    public final Object valueAt(int index) {
        if (this.garbage) gc();

        return this.values[index];
    }

    /**
     * Returns the array as a brief string.
     */
    @Override
    public final String toString() {
        // size() compacts first, so the loop below visits only live entries and keyAt/valueAt do
        // not shift indices mid-loop.
        if (this.size() <= 0) return "{}";
        // Initial capacity assumes about 28 characters per entry.
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');

        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(this.keyAt(i));
            buffer.append('=');
            Object value = this.valueAt(i);
            // A map stored as its own value prints a placeholder, so toString() does not recurse
            // forever.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
