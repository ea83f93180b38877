/*
 * Three trade sections with string values. BuyCrypto's value keeps its capitals while Spot and
 * Wallet are lowercase, so match on getValue exactly.
 */
package app.socket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TradeSection {
    Spot("spot"),
    Wallet("wallet"),

    BuyCrypto("BuyCrypto");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String value;


    TradeSection(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
