/*
 * Pairs each document kind with the lowercase string returned by getType. That string differs from
 * name(), so compare external values with getType.
 */
package kyc.verification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentType {
    PHOTO("photo"),
    BANKSTATMENT("bankstatement");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    DocumentType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
