/*
 * Immutable key whose natural order uses only the two integers; label and tag are carried along
 * without affecting it.
 */
package app.sort;

/**
 * Sort key ordered by {@code major}, then by {@code minor}.
 */
public final class SortKey implements Comparable {

    public final int major;
    public final int minor;
    public final String label;
    public final String tag;

    public SortKey(String label, int major, String tag, int minor) {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.tag = tag;
    }

    @Override
    public final int compareTo(Object other) {
        SortKey k = (SortKey) other;
        // With majors (2,5) vs (2,9) the result is -4; with (3,0) vs (1,7) it is 2. Only the sign
        // matters.
        return this.major == k.major ? this.minor - k.minor : this.major - k.major;
    }
}
