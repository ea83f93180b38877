/*
 * Two link kinds, each tied to a lowercase key through getValue; getEntries returns the cached
 * list of both in declaration order, with URL first.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LinkType {
    URL("url"),
    SCREEN("screen");

    private final String value;

    LinkType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<LinkType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<LinkType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
